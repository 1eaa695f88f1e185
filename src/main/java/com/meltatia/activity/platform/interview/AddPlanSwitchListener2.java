/*
 * Keeps sv2, remindPatient and llTimes in step. Turning on sets "1" and shows llTimes for type
 * "2". Turning off sets "0" and hides llTimes unless sv1 is still open.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.view.SwitchView;

class AddPlanSwitchListener2 implements SwitchView.OnStateChangedListener {
  final AddPlanActivity activity;

  AddPlanSwitchListener2(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void toggleToOff(View view) {
    if (!activity.sv1.isOpened()) {
      activity.llTimes.setVisibility(View.GONE);
    }
    activity.sv2.setOpened(false);
    activity.remindPatient = "0";
  }

  @Override
  public void toggleToOn(View view) {
    activity.sv2.setOpened(true);
    activity.remindPatient = "1";
    if (activity.type.contentEquals("2")) {
      activity.llTimes.setVisibility(View.VISIBLE);
    }
  }
}
