/*
 * Writes the picked date, formatted by Utils.getTime, into tv2 and clears any error that
 * AddScheduleClickListener or SaveScheduleClickListener set there.
 */
package com.meltatia.activity.platform.schedule;

import com.bigkoo.pickerview.TimePickerView;
import com.meltatia.common.Utils;

import java.util.Date;

/**
 * 开始时间选择监听
 */
class StartTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    final EditScheduleActivity activity;

    StartTimeSelectListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.tv2.setText(Utils.getTime(date));
        activity.tv2.setError(null);
    }
}
