/*
 * Debounced click handler, created by UserFragmentBinding for the circle row, that forwards each
 * accepted tap to the fragment's no-argument onClick.
 */
package com.meltatia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener extends DebouncingOnClickListener {
  final UserFragmentBinding binding;

  final UserFragment fragment;

  UserFragmentClickListener(UserFragmentBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick();
  }
}
