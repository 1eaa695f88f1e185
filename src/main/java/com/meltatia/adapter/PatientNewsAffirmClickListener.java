/*
 * Opens AffirmActivity for a patient-news item, passing its plan id as "wpplanId". Before starting
 * it, the click has the adapter mark the conversation read. It then calls
 * ConversionManager.updateAvatar with the entity's conversion and number, and has the adapter mark
 * the item's notice read.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.db.ConversionManager;

class PatientNewsAffirmClickListener implements View.OnClickListener {
    final PatientsNewsInfo.PatientsNewsEntity entity;
    final PatientNewsAdapter adapter;

    PatientNewsAffirmClickListener(PatientNewsAdapter adapter, PatientsNewsInfo.PatientsNewsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.markConversationRead();
        ConversionManager.updateAvatar(entity.getConversion(), entity.getMyNum());
        adapter.markNoticeRead(entity.getNotice_id());
        Intent intent = new Intent();
        intent.setClass(adapter.context, AffirmActivity.class);
        intent.putExtra("wpplanId", entity.getWpplan_id());
        adapter.context.startActivity(intent);
    }
}
