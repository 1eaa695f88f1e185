/*
 * Stores a picked start time twice, as tvExcuteTime's text and as executeDate. The submit checks
 * test executeDate for emptiness but parse the text, so both must stay in step.
 */
package com.meltatia.activity.platform.interview;

import com.bigkoo.pickerview.TimePickerView;
import com.meltatia.common.Utils;

import java.util.Date;

class AddPlanTimeSelectListener implements TimePickerView.OnTimeSelectListener {
  final AddPlanActivity activity;

  AddPlanTimeSelectListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
    activity.tvExcuteTime.setText(Utils.getTime(date));
    activity.executeDate = Utils.getTime(date);
  }
}
