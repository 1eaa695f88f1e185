package com.meltatia.activity.patient;

import android.view.View;

class PatientSumReloadClickListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    PatientSumReloadClickListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the instruction (exhort) plan sheet, as PatientSumReloadButtonListener does.
     */
    @Override
    public void onClick(View view) {
        this.fragment.showFollowupPlanMenu();
    }
}
