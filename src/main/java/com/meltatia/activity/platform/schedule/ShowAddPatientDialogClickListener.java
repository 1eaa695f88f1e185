/*
 * Shows the activity's startTimePicker on click; the picker must already be built, since a null
 * field would throw here.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

//显示日程时间选择器
class ShowAddPatientDialogClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    ShowAddPatientDialogClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startTimePicker.show();
    }
}
