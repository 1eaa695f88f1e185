/*
 * Forwards a click on the camera row to SendMassActivity.onClick after DebouncingOnClickListener
 * has dropped rapid repeat taps. SendMassActivityUnbinder attaches and later detaches it.
 */
package com.meltatia.activity.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraClickListener extends DebouncingOnClickListener {
  final SendMassActivityUnbinder binder;
  final SendMassActivity activity;
  CameraClickListener(SendMassActivityUnbinder binder, SendMassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

}
