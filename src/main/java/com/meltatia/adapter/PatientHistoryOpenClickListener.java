/*
 * Opens PatientActivity for one history-list patient, passing its id and name, the adapter's type
 * and state "3". The adapter's context is cast to PatientsHistoryActivity both to build the Intent
 * and to start it. The context must therefore be that activity, or a ClassCastException is thrown.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.activity.patient.PatientsHistoryActivity;
import com.meltatia.bean.PatientHisListInfo;

class PatientHistoryOpenClickListener implements View.OnClickListener {
    final PatientListAdapter adapter;
    final PatientHisListInfo.HistoryPatientsEntity entity;

    PatientHistoryOpenClickListener(PatientListAdapter adapter, PatientHisListInfo.HistoryPatientsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent((PatientsHistoryActivity) adapter.context, PatientActivity.class);
        intent.putExtra("patientId", entity.getId());
        intent.putExtra("patient_name", entity.getName());
        intent.putExtra("type", adapter.type);
        intent.putExtra("state", "3");
        ((PatientsHistoryActivity) adapter.context).startActivity(intent);
    }
}
