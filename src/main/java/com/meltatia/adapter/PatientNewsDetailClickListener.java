/*
 * Opens PatientDetailActivity for the sender of a patient-news item, passing the sender id as
 * "patientId" and the manager type as "type". It first does the same bookkeeping as the other news
 * listeners: the adapter marks the conversation and notice read, and
 * ConversionManager.updateAvatar receives the entity's conversion and number.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.PatientDetailActivity;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.db.ConversionManager;

class PatientNewsDetailClickListener implements View.OnClickListener {
    final PatientsNewsInfo.PatientsNewsEntity entity;
    final PatientNewsAdapter adapter;

    PatientNewsDetailClickListener(PatientNewsAdapter adapter, PatientsNewsInfo.PatientsNewsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.markConversationRead();
        ConversionManager.updateAvatar(entity.getConversion(), entity.getMyNum());
        adapter.markNoticeRead(entity.getNotice_id());
        Intent intent = new Intent(adapter.context, PatientDetailActivity.class);
        intent.putExtra("patientId", entity.getSender_id());
        intent.putExtra("type", entity.getManager_type());
        adapter.context.startActivity(intent);
    }
}
