/*
 * TemplateFragmentBinder binds this to the tvMoreDpt row. A debounced click calls
 * fragment.onClick(view) with that view, the same method that TemplateFragmentMineClickListener
 * uses.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateFragmentDptClickListener extends DebouncingOnClickListener {
  final TemplateFragmentBinder binder;
  final TemplateFragment fragment;

  TemplateFragmentDptClickListener(TemplateFragmentBinder binder, TemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
