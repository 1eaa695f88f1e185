/*
 * Forwards a debounced click on the pedia row to SendMassActivity.onClick. The same onClick
 * receives the camera, pick and pedia rows, told apart only by the view passed in.
 */
package com.meltatia.activity.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PediaClickListener extends DebouncingOnClickListener {

  final SendMassActivityUnbinder binder;
  final SendMassActivity activity;

  PediaClickListener(SendMassActivityUnbinder binder, SendMassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
