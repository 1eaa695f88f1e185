/*
 * Forwards logout taps to the activity's onClick. DebouncingOnClickListener calls doClick for the
 * first tap and ignores further taps that arrive before the next frame.
 */
package com.meltatia.activity.patient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfManagerLogOutClickListener extends DebouncingOnClickListener {
  final SelfManagerActivityBinding binding;
  final SelfManagerActivity activity;

  SelfManagerLogOutClickListener(SelfManagerActivityBinding binding, SelfManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
