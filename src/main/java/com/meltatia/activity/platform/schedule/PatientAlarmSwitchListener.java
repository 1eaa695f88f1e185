/*
 * Mirrors AlarmSwitchListener for the patient switch: remindPatient becomes "1" or "0" and
 * cbAlarmPatient's opened state is set to match. AddScheduleClickListener checks that state before
 * validating the reminder time.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

import com.meltatia.view.SwitchView;

/**
 * 给患者添加闹钟
 */
class PatientAlarmSwitchListener implements SwitchView.OnStateChangedListener {
    final EditScheduleActivity activity;

    PatientAlarmSwitchListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOff(View view) {
        activity.remindPatient = "0";
        activity.cbAlarmPatient.setOpened(false);
    }

    @Override
    public void toggleToOn(View view) {
        activity.remindPatient = "1";
        activity.cbAlarmPatient.setOpened(true);

    }
}
