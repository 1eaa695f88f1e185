/*
 * Forwards a tap to the activity's openPatientActivity and keeps no state of its own.
 */
package com.meltatia.activity.patient;

import android.view.View;

class SelfManagerFirstClickListener implements View.OnClickListener {
  final SelfManagerActivity activity;

  SelfManagerFirstClickListener(SelfManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openPatientActivity();
  }
}
