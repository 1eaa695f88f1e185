/*
 * Back-out action of the dialog raised when cb3 is turned on: closes the dialog if one is stored
 * and flips cb3 back off, with no request sent.
 */
package com.meltatia.activity.patient;

import android.view.View;

class PatientSumHospitalDialogDismissListener implements View.OnClickListener {
    final PatientSumHospitalSwitchListener listener;

    PatientSumHospitalDialogDismissListener(PatientSumHospitalSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener.fragment.dialog != null) {
            this.listener.fragment.dialog.dismiss();
        }
        this.listener.fragment.cb3.setOpened(false);
    }
}
