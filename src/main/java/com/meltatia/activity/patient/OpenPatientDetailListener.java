/*
 * Opens PatientDetailActivity for the fragment's patient, passing patientId and the manager type
 * under "type". Both are read at click time, so the launch uses whatever values the fragment holds
 * then.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class OpenPatientDetailListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    OpenPatientDetailListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent editInfor = new Intent();
        editInfor.setClass(fragment.getActivity(), PatientDetailActivity.class);
        editInfor.putExtra("patientId", fragment.patientId);
        editInfor.putExtra("type", fragment.managerType);
        fragment.startActivity(editInfor);
    }
}
