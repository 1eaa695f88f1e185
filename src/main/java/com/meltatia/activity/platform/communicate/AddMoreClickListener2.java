/*
 * Debounced click handler for the add-more layout that CommunicateFragmentBinding wires up; each
 * accepted click calls the fragment's no-argument onClick.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMoreClickListener2 extends DebouncingOnClickListener {
  final CommunicateFragmentBinding binding;
  final CommunicateFragment fragment;

  AddMoreClickListener2(CommunicateFragmentBinding binding, CommunicateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, unlike the two more-listeners, which call onClick(View).
    fragment.onClick();
  }
}
