/*
 * Checks the add-plan form in a fixed order and calls submitPlan only when every check passes. The
 * order is plan name, then patient, then either the start time for type "1" or the frequency for
 * other types when llTimes is shown. Each failure sets an error on the field at fault, shows a
 * toast and stops at that first problem.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.Utils;
import com.meltatia.view.camera.utils.TimeUtils;

class AddPlanStartClickListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanStartClickListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.etPlanName.getText().toString().equals(""))

    {
      activity.etPlanName.setError("请输入计划名称");
      Toast.makeText(activity, "请输入计划名称", Toast.LENGTH_SHORT).show();
    } else

    {
      activity.etPlanName.setError(null);
      if (activity.patientId.contentEquals(""))

      {
        activity.tvPatient.setError("请选择患者");
        Toast.makeText(activity, "请选择患者", Toast.LENGTH_SHORT).show();
      } else

      {
        activity.tvPatient.setError(null);
        if (activity.type.contentEquals("1"))

        {
          if (activity.executeDate.equals(""))

          {
            activity.tvExcuteTime.setError("请选择开始时间");
            Toast.makeText(activity, "请选择开始时间", Toast.LENGTH_SHORT).show();
            return;
          } else

          {
            activity.tvExcuteTime.setError(null);
          }
          if (activity.remindMe.contentEquals("0"))

          {
            if (TimeUtils.parseToLong(Utils.getCurrentTime()) > TimeUtils.parseToLong(activity.tvExcuteTime.getText().toString() + ":59")) {
              activity.tvExcuteTime.setError("请选择正确的开始时间");
              Toast.makeText(activity, "请选择正确的开始时间", Toast.LENGTH_SHORT).show();
              return;
            } else

            {
              activity.tvExcuteTime.setError(null);
            }
          } else

          {

            // With a reminder set, the start must lie at least that many minutes ahead. For
            // example, an entry of 15 in reminderMinutes adds 15 × 1000 × 60 = 900000 to now
            // before comparing. reminderIndex must be a valid index into reminderMinutes.
            if (TimeUtils.parseToLong(Utils.getCurrentTime()) + activity.reminderMinutes[activity.reminderIndex] * 1000 * 60 > TimeUtils.parseToLong(activity.tvExcuteTime.getText().toString() + ":59")) {
              activity.tvExcuteTime.setError("请选择正确的开始时间");
              Toast.makeText(activity, "请选择正确的开始时间", Toast.LENGTH_SHORT).show();
              return;
            } else

            {

              activity.tvExcuteTime.setError(null);
            }
          }
        } else

        {
          // AddPlanSwitchListener2 shows llTimes when sv2 turns on for type "2"; while llTimes is
          // visible, a frequency is required.
          if (activity.llTimes.getVisibility() == View.VISIBLE) {
            if (activity.frequencyIndex == -1)

            {
              activity.tvRemindTimes.setError("请选择执行频次");
              Toast.makeText(activity, "请选择执行频次", Toast.LENGTH_SHORT).show();
              return;
            } else {
              activity.tvRemindTimes.setError(null);
            }
          }
        }
        // Clicks on tvStartPlan are turned off before submitting so that the plan is not sent
        // twice from this button.
        activity.tvStartPlan.setClickable(false);
        activity.submitPlan();
      }
    }
  }
}
