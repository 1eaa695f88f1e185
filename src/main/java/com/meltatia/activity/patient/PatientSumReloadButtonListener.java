package com.meltatia.activity.patient;

import android.view.View;

class PatientSumReloadButtonListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    PatientSumReloadButtonListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the instruction (exhort) plan sheet, as PatientSumReloadClickListener does.
     */
    @Override
    public void onClick(View v) {
        this.fragment.showFollowupPlanMenu();
    }
}
