/*
 * Debounced click handler, created by TestActivityBinding, that forwards a tap to the activity's
 * no-argument onClick once Butter Knife's debouncing lets the click through.
 */
package com.meltatia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestActivityClickListener extends DebouncingOnClickListener {
  final TestActivityBinding binding;

  final TestActivity activity;

  TestActivityClickListener(TestActivityBinding binding, TestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
