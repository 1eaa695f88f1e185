/*
 * Marks the notice read on the activity when tapped; the listener only forwards the call.
 */
package com.meltatia.activity.patient;

import android.view.View;

class SelfManagerSecondClickListener implements View.OnClickListener {
  final SelfManagerActivity activity;

  SelfManagerSecondClickListener(SelfManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.markNoticeRead();
  }
}
