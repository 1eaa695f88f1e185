/*
 * Validates the same name and patient fields as AddPlanStartClickListener, plus the start time for
 * type "1". It adds no reminder offset and no frequency check, then submits through a one-shot
 * gate on activity.loading.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.Utils;
import com.meltatia.view.camera.utils.TimeUtils;

class AddPlanSubmitValidationListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanSubmitValidationListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.etPlanName.getText().toString().equals("")) {
      activity.etPlanName.setError("请输入计划名称");
      Toast.makeText(activity, "请输入计划名称", Toast.LENGTH_SHORT).show();
    } else {
      activity.etPlanName.setError(null);
      if (activity.patientId.contentEquals("")) {
        activity.tvPatient.setError("请选择患者");
        Toast.makeText(activity, "请选择患者", Toast.LENGTH_SHORT).show();
      } else {
        activity.tvPatient.setError(null);
        if (activity.type.contentEquals("1")) {
          if (activity.executeDate.equals("")) {
            activity.tvExcuteTime.setError("请选择开始时间");
            Toast.makeText(activity, "请选择开始时间", Toast.LENGTH_SHORT).show();
            return;
          } else {
            activity.tvExcuteTime.setError(null);
          }
          // Fails only when now is strictly later than the parsed start text; no reminder lead
          // time is added here.
          if (TimeUtils.parseToLong(Utils.getCurrentTime()) > TimeUtils.parseToLong(activity.tvExcuteTime.getText().toString() + ":59")) {
            activity.tvExcuteTime.setError("请选择正确的开始时间");
            Toast.makeText(activity, "请选择正确的开始时间", Toast.LENGTH_SHORT).show();
            return;
          } else {
            activity.tvExcuteTime.setError(null);
          }
        }
        // loading must be true to submit, and it is cleared before submitPlan, so later taps
        // return here until something sets it true again.
        if (!activity.loading) {
          return;
        }
        activity.loading = false;
        activity.submitPlan();
      }
    }
  }
}
