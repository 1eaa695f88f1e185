/*
 * Does the same forwarding as TemplateContentClickListener: a debounced click calls
 * activity.onClick(view) with the clicked view, and the owner binder is kept but not called.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateContentSecondClickListener extends DebouncingOnClickListener {
  final TemplateContentActivityBinder owner;
  final TemplateContentActivity activity;

  TemplateContentSecondClickListener(TemplateContentActivityBinder owner,
      TemplateContentActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
