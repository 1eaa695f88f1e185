package com.meltatia.activity.patient;

import android.view.View;

class PatientSumFollowupDialogKeepListener implements View.OnClickListener {
    final PatientSumHospitalSwitchListener listener;

    PatientSumFollowupDialogKeepListener(PatientSumHospitalSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the dialog and keeps cb3 on, the switch the user backed out of turning off. No
     * request is sent here.
     */
    @Override
    public void onClick(View v) {
        if (this.listener.fragment.dialog != null) {
            this.listener.fragment.dialog.dismiss();
        }
        this.listener.fragment.cb3.setOpened(true);
    }
}
