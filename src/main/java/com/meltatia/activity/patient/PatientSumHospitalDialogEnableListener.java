/*
 * Confirm action of the dialog raised when cb3 is turned on: closes the dialog if one is stored,
 * then sends value "1" with step 3 through setService.
 */
package com.meltatia.activity.patient;

import android.view.View;

class PatientSumHospitalDialogEnableListener implements View.OnClickListener {
    final PatientSumHospitalSwitchListener listener;

    PatientSumHospitalDialogEnableListener(PatientSumHospitalSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener.fragment.dialog != null) {
            this.listener.fragment.dialog.dismiss();
        }
        this.listener.fragment.serviceSetValue = "1";
        this.listener.fragment.serviceStep = 3;
        this.listener.fragment.setService();
    }
}
