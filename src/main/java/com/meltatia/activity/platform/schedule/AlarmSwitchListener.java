/*
 * Keeps cbAlarm's opened state and the activity's remindMe flag in step, "1" when on and "0" when
 * off. AddScheduleClickListener reads cbAlarm.isOpened() to decide whether reminder checks run.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

import com.meltatia.view.SwitchView;

/**
 * 给我闹钟开关
 */
class AlarmSwitchListener implements SwitchView.OnStateChangedListener {
    final EditScheduleActivity activity;

    AlarmSwitchListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOff(View view) {
        activity.cbAlarm.setOpened(false);
        activity.remindMe = "0";
    }

    @Override
    public void toggleToOn(View view) {
        activity.cbAlarm.setOpened(true);
        activity.remindMe = "1";
    }
}
