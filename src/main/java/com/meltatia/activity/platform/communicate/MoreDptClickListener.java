/*
 * Debounced click handler for the tv_more_dpt layout; each accepted click calls the fragment's
 * onClick with the clicked view.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreDptClickListener extends DebouncingOnClickListener {
  final CommunicateFragmentBinding binding;
  final CommunicateFragment fragment;

  MoreDptClickListener(CommunicateFragmentBinding binding, CommunicateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The view lets the fragment's shared onClick tell this click apart from tv_more_mine.
    fragment.onClick(p0);
  }
}
