/*
 * Validates the add-schedule form on click and, if every check passes and no schedule id is set,
 * sends one create request. Checks run in a fixed order: tv1 text, then tv2 text, then tv2 not in
 * the past, then tv6 only when an alarm switch is open. The first failure sets an error on that
 * view, shows a toast and stops.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.Utils;
import com.meltatia.net.RequestManager;
import com.meltatia.view.camera.utils.TimeUtils;

/**
 * 添加日程列表点击事件
 */
class AddScheduleClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    AddScheduleClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //标题不能为空
        if (activity.tv1.getText().toString().isEmpty()) {
            activity.tv1.setError("请选择或输入标题");
            Toast.makeText(activity, "请选择或输入标题", Toast.LENGTH_SHORT).show();
        } else {
            activity.tv1.setError(null);
            //日程时间不能为空
            if (activity.tv2.getText().toString().isEmpty()) {
                activity.tv2.setError("请选择日程时间");
                Toast.makeText(activity, "请选择日程时间", Toast.LENGTH_SHORT).show();
            } else {
                activity.tv2.setError(null);
                //日程时间不能小于当前时间
                if (TimeUtils.parseToLong(Utils.getCurrentTime()) > (TimeUtils.parseToLong(activity.tv2.getText().toString() + ":59"))) {
                    activity.tv2.setError("请选择正确的日程时间");
                    Toast.makeText(activity, "请选择正确的日程时间", Toast.LENGTH_SHORT).show();
                } else {
                    activity.tv2.setError(null);
                    //设置了闹钟时，校验提醒时间
                    if (activity.cbAlarm.isOpened() || activity.cbAlarmPatient.isOpened()) {
                        // 提醒时间不能为空
                        if (activity.tv6.getText().toString().isEmpty()) {
                            activity.tv6.setError("请选择提醒时间");
                            Toast.makeText(activity, "请选择提醒时间", Toast.LENGTH_SHORT).show();
                            return;
                        } else
                            activity.tv6.setError(null);

                        //提醒时间不能小于当前时间
                        if (TimeUtils.parseToLong(Utils.getCurrentTime()) > (TimeUtils.parseToLong(activity.tv6.getText().toString() + ":59"))) {
                            activity.tv6.setError("请选择正确的提醒时间");
                            Toast.makeText(activity, "请选择正确的提醒时间", Toast.LENGTH_SHORT).show();
                            return;
                        } else
                            activity.tv6.setError(null);

                        //提醒时间不能晚于日程时间
                        if (TimeUtils.parseToLong(activity.tv2.getText().toString() + ":59") < TimeUtils.parseToLong(activity.tv6.getText().toString() + ":30")) {
                            activity.tv6.setError("提醒时间不能晚于日程时间，请重新设置");
                            Toast.makeText(activity, "提醒时间不能晚于日程时间，请重新设置", Toast.LENGTH_SHORT).show();
                            return;
                        } else
                            activity.tv6.setError(null);
                    }

                    //日程ID为空时才添加日程
                    if (activity.scheduleId == null || activity.scheduleId.isEmpty()) {
                        if (activity.loadFailed) {
                            // Clearing loadFailed before sending turns repeat taps into no-ops
                            // until something sets it back to true.
                            activity.loadFailed = false;
                            // The sender is created once and reused, with the activity passed as
                            // both arguments.
                            if (activity.addRequester == null) {
                                activity.addRequester = RequestManager.getInstance().createSender(activity, activity);
                            }
                            //请求创建日程
                            activity.addRequester.sendRequest("/new/user_wpagenda", activity.buildAddParams(),
                                    "URL_ADD_SCHEDULE", activity);
                        }
                    }

                }
            }

        }
    }
}
