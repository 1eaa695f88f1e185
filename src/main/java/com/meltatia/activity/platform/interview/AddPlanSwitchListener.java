/*
 * Mirrors a switch into AddPlanActivity: turning it on opens sv1 and sets remindMe to "1"; turning
 * it off closes sv1, sets remindMe to "0" and hides llRemind3.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.view.SwitchView;

class AddPlanSwitchListener implements SwitchView.OnStateChangedListener {
  final AddPlanActivity activity;

  AddPlanSwitchListener(AddPlanActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void toggleToOff(View view)
  {
    // 8 is View.GONE, so llTimes is hidden only when sv2 is not opened either.
    if (!this.activity.sv2.isOpened())
      this.activity.llTimes.setVisibility(8);
    this.activity.sv1.setOpened(false);
    this.activity.remindMe = "0";
    this.activity.llRemind3.setVisibility(8);
  }

  @Override
  public void toggleToOn(View view)
  {
    this.activity.sv1.setOpened(true);
    this.activity.remindMe = "1";
    // A type of "1" shows llRemind3 (0 is View.VISIBLE), and any other type shows llTimes instead.
    if (this.activity.type.contentEquals("1"))
      this.activity.llRemind3.setVisibility(0);
    else
      this.activity.llTimes.setVisibility(0);
  }
}
