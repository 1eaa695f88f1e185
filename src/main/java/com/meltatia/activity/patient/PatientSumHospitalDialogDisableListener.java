/*
 * Confirm action of the dialog raised when cb3 is turned off: closes the dialog if one is stored,
 * then sends the disable request with value "0" and step 3.
 */
package com.meltatia.activity.patient;

import android.view.View;

class PatientSumHospitalDialogDisableListener implements View.OnClickListener {
    final PatientSumHospitalSwitchListener listener;

    PatientSumHospitalDialogDisableListener(PatientSumHospitalSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener.fragment.dialog != null) {
            this.listener.fragment.dialog.dismiss();
        }
        this.listener.fragment.serviceSetValue = "0";
        this.listener.fragment.serviceStep = 3;
        this.listener.fragment.setService();
    }
}
