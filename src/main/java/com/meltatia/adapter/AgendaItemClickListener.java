/*
 * Starts ScheDetailActivity from the adapter's context, passing the entry's agenda id as
 * "schedule_id" and its type as "schedule_type".
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.schedule.ScheDetailActivity;
import com.meltatia.bean.PatientInfo;

/**
 * Click on agenda of patient to view detail content.
 */
class AgendaItemClickListener implements View.OnClickListener {

    final AgendasAdapter adapter;
    final PatientInfo.AgendasEntity entity;

    AgendaItemClickListener(AgendasAdapter adapter, PatientInfo.AgendasEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The entry is fixed when the listener is built, so each row needs its own listener
        // instance.
        Intent intent = new Intent(adapter.context, ScheDetailActivity.class);
        intent.putExtra("schedule_id", entity.getAgenda_id());
        intent.putExtra("schedule_type", entity.getType());
        adapter.context.startActivity(intent);
    }
}
