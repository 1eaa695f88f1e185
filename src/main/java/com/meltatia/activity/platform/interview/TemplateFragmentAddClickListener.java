/*
 * TemplateFragmentBinder attaches this to llAddMore. A debounced click calls the fragment's
 * no-argument onClick(), unlike the Mine and Dpt listeners, which pass the view.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateFragmentAddClickListener extends DebouncingOnClickListener {
  final TemplateFragmentBinder binder;
  final TemplateFragment fragment;

  TemplateFragmentAddClickListener(TemplateFragmentBinder binder, TemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick();
  }
}
