/*
 * Writes the picked date, formatted by Utils.getTime, into tv6 and clears any error left there by
 * the reminder checks in AddScheduleClickListener.
 */
package com.meltatia.activity.platform.schedule;

import com.bigkoo.pickerview.TimePickerView;
import com.meltatia.common.Utils;

import java.util.Date;

/**
 * 提醒时间选择监听
 */
class ReminderTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    final EditScheduleActivity activity;

    ReminderTimeSelectListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.tv6.setText(Utils.getTime(date));
        activity.tv6.setError(null);
    }
}
