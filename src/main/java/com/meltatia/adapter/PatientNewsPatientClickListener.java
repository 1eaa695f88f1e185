/*
 * Opens PatientActivity for the sender of a patient-news item after the shared read-marking steps.
 * These steps are markConversationRead on the adapter, ConversionManager.updateAvatar with the
 * entity's conversion and number, and markNoticeRead for the item's notice.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.db.ConversionManager;

class PatientNewsPatientClickListener implements View.OnClickListener {
    final PatientsNewsInfo.PatientsNewsEntity entity;
    final PatientNewsAdapter adapter;

    PatientNewsPatientClickListener(PatientNewsAdapter adapter, PatientsNewsInfo.PatientsNewsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.markConversationRead();
        ConversionManager.updateAvatar(entity.getConversion(), entity.getMyNum());
        adapter.markNoticeRead(entity.getNotice_id());
        Intent intent = new Intent(adapter.context, PatientActivity.class);
        intent.putExtra("patientId", entity.getSender_id());
        intent.putExtra("patient_name", entity.getSender_name());
        intent.putExtra("type", entity.getManager_type());
        // The state "1" and pageIndex 1 are fixed values here, while the history listener sends
        // state "3".
        intent.putExtra("state", "1");
        intent.putExtra("pageIndex", 1);
        adapter.context.startActivity(intent);
    }
}
