package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.SysDptActivity;
import com.meltatia.activity.platform.SysTempActivity;
import com.meltatia.bean.TemplateNumInfo;

/**
 * Opens the department list or the template list for the clicked entry.
 */
class TemplateNumClickListener implements View.OnClickListener {

    final TemplateListWithNumAdapter adapter;
    final TemplateNumInfo.DataEntity entity;

    TemplateNumClickListener(TemplateListWithNumAdapter adapter, TemplateNumInfo.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Patient extras are copied only for a non-empty patientId; the other two may still be
        // null.
        if (adapter.resultIntent.getStringExtra("patientId") != null && !adapter.resultIntent.getStringExtra("patientId").contentEquals("")) {
            intent.putExtra("patientId", adapter.resultIntent.getStringExtra("patientId"));
            intent.putExtra("patient_name", adapter.resultIntent.getStringExtra("patient_name"));
            intent.putExtra("manager_type", adapter.resultIntent.getStringExtra("manager_type"));
        }
        // Only departmentId "0" opens the department list; null or any other value goes straight to the
        // template list.
        if (adapter.departmentId != null && adapter.departmentId.contentEquals("0")) {
            intent.setClass(adapter.context, SysDptActivity.class);
            // Both targets get the template type under "type" and the entry's id under "departmentId".
            intent.putExtra("type", adapter.type);
            intent.putExtra("departmentId", entity.getId());
            adapter.context.startActivity(intent);
        } else {
            intent.setClass(adapter.context, SysTempActivity.class);
            intent.putExtra("type", adapter.type);
            intent.putExtra("departmentId", entity.getId());
            adapter.context.startActivity(intent);
        }
    }
}
