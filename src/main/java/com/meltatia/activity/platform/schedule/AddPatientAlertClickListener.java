/*
 * Opens an action-sheet AlertView with a cancel entry and two patient choices when the bound view
 * is clicked; the activity is passed in two argument positions.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

import com.meltatia.view.iosalert.AlertView;

class AddPatientAlertClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    AddPatientAlertClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertView("添加患者", null, "取消", null, new String[]{"我的患者", "医疗组患者"}, activity,
                AlertView.Style.ActionSheet, activity).show();
    }
}
