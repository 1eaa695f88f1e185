/*
 * Builds an intent for the clicked template. Patient extras are copied from adapter.resultIntent
 * only when its "patientId" is non-empty. The template id goes under "wptemplate_id", and
 * adapter.departmentId picks the target screen and its title.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.bean.TemplateListInfo;

/**
 * Opens the content of the clicked template.
 */
class TemplateItemClickListener implements View.OnClickListener {

    final TemplateAdapter adapter;
    final TemplateListInfo.DataEntity entity;

    TemplateItemClickListener(TemplateAdapter adapter, TemplateListInfo.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // A null or "" patientId copies none of the three patient extras, so the opened screen
        // gets no patient context.
        if (adapter.resultIntent.getStringExtra("patientId") != null && !adapter.resultIntent.getStringExtra("patientId").contentEquals("")) {
            intent.putExtra("patientId", adapter.resultIntent.getStringExtra("patientId"));
            intent.putExtra("patient_name", adapter.resultIntent.getStringExtra("patient_name"));
            intent.putExtra("manager_type", adapter.resultIntent.getStringExtra("manager_type"));
        }
        intent.putExtra("wptemplate_id",entity.getId());
        // departmentId "1" opens TemplateContentActivity and "2" opens
        // NegoTemplateContentActivity. In either branch, groupId "1" selects the first of the two
        // title strings and any other groupId selects the second.
        if (adapter.departmentId.contentEquals("1")) {
            intent.setClass(adapter.context, TemplateContentActivity.class);
            intent.putExtra("title", adapter.groupId.contentEquals("1") ? "我的随访模板" : "随访模板");
        } else if (adapter.departmentId.contentEquals("2")) {
            intent.setClass(adapter.context, NegoTemplateContentActivity.class);
            intent.putExtra("title", adapter.groupId.contentEquals("1") ? "我的叮嘱模板" : "叮嘱模板");
        }
        adapter.context.startActivity(intent);
    }
}
