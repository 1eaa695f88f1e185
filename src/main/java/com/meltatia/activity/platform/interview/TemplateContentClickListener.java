/*
 * Debounced click handler that hands the clicked view to activity.onClick(view).
 * DebouncingOnClickListener drops rapid repeat clicks, and the owner binder is only stored.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateContentClickListener extends DebouncingOnClickListener {
  final TemplateContentActivityBinder owner;
  final TemplateContentActivity activity;

  TemplateContentClickListener(TemplateContentActivityBinder owner, TemplateContentActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
