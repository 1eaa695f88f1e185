/*
 * Debounced click handler, created by TextViewActivityBinding for the confirm button, that
 * forwards each accepted tap to the activity's no-argument onClick.
 */
package com.meltatia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextViewActivityClickListener extends DebouncingOnClickListener {
  final TextViewActivityBinding binding;

  final TextViewActivity activity;

  TextViewActivityClickListener(TextViewActivityBinding binding, TextViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
