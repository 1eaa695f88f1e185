/*
 * Opens AffirmNogeActivity for a patient-news item, passing its plan id as "wpplanId". It first
 * marks the conversation read, calls ConversionManager.updateAvatar with the entity's conversion
 * and number, and marks the notice read. It differs from the affirm listener only in which
 * activity it starts.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.db.ConversionManager;

class PatientNewsAffirmNogeClickListener implements View.OnClickListener {
    final PatientsNewsInfo.PatientsNewsEntity entity;
    final PatientNewsAdapter adapter;

    PatientNewsAffirmNogeClickListener(PatientNewsAdapter adapter, PatientsNewsInfo.PatientsNewsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.markConversationRead();
        ConversionManager.updateAvatar(entity.getConversion(), entity.getMyNum());
        adapter.markNoticeRead(entity.getNotice_id());
        Intent intent = new Intent();
        intent.setClass(adapter.context, AffirmNogeActivity.class);
        intent.putExtra("wpplanId", entity.getWpplan_id());
        adapter.context.startActivity(intent);
    }
}
