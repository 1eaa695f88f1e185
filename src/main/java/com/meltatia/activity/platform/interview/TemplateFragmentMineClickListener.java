/*
 * TemplateFragmentBinder binds this to the tvMoreMine row. A debounced click passes the row's view
 * to fragment.onClick(view), which also receives tvMoreDpt clicks.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateFragmentMineClickListener extends DebouncingOnClickListener {
  final TemplateFragmentBinder binder;
  final TemplateFragment fragment;

  TemplateFragmentMineClickListener(TemplateFragmentBinder binder, TemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
