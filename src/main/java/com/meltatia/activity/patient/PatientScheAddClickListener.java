/*
 * On click, calls openEditSchedule on the schedule activity; nothing else is read or sent.
 */
package com.meltatia.activity.patient;

import android.view.View;

class PatientScheAddClickListener implements View.OnClickListener {
    final PatientScheActivity activity;

    PatientScheAddClickListener(PatientScheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openEditSchedule();
    }
}
