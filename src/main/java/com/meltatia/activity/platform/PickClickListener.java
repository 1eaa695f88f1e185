/*
 * Forwards a debounced click on the pick row to SendMassActivity.onClick. The same onClick also
 * serves the camera and pedia rows, so the passed view is what distinguishes them.
 */
package com.meltatia.activity.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickClickListener extends DebouncingOnClickListener {

  final SendMassActivityUnbinder binder;
  final SendMassActivity activity;

  PickClickListener(SendMassActivityUnbinder binder, SendMassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
