/*
 * Opens PatientScheActivity with the patient id, manager type, patient name and bindState, sent
 * under "status". All values are read from the fragment at tap time, so patientInfo must already
 * be set when the name is read.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class OpenScheduleListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    OpenScheduleListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PatientScheActivity.class);
        intent.putExtra("pId", fragment.patientId);
        intent.putExtra("manager_type", fragment.managerType);
        intent.putExtra("patient_name", fragment.patientInfo.getName());
        intent.putExtra("status", fragment.bindState);
        fragment.startActivity(intent);
    }
}
