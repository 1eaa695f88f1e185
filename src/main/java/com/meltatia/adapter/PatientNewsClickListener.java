/*
 * Click handler for a patient notice row in NewsListAdapter. It marks the notice as read through
 * the adapter, then opens PatientActivity from the adapter's context, cast to NewsActivity. The
 * extras depend on the entity's source code, and the type given at construction is passed along
 * unchanged.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.news.NewsActivity;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.PatientsNewsInfo;

class PatientNewsClickListener implements View.OnClickListener {
  final PatientsNewsInfo.PatientsNewsEntity entity;
  final String type;
  final NewsListAdapter adapter;

  PatientNewsClickListener(NewsListAdapter adapter, PatientsNewsInfo.PatientsNewsEntity entity,
      String type) {
    this.adapter = adapter;
    this.entity = entity;
    this.type = type;
  }

  @Override
  public void onClick(View v) {
    // Sources "1" to "4" each mark the notice read first and then open PatientActivity with the
    // sender's id and name, the type and state "1". Any other source does nothing, and a null
    // source throws because a string switch calls hashCode.
    switch (entity.getSource()) {
      case "1":
        adapter.setNoticeReaded(entity.getNotice_id());
        Intent intent1 = new Intent((NewsActivity) adapter.context, PatientActivity.class);
        intent1.putExtra("patientId", entity.getSender_id());
        intent1.putExtra("patient_name", entity.getSender_name());
        intent1.putExtra("type", type);
        intent1.putExtra("state", "1");
        ((NewsActivity) adapter.context).startActivity(intent1);
        break;
      case "2":
        adapter.setNoticeReaded(entity.getNotice_id());
        Intent intent2 = new Intent((NewsActivity) adapter.context, PatientActivity.class);
        // Only source "2" adds a page index, set to 1.
        intent2.putExtra("pageIndex", 1);
        intent2.putExtra("patientId", entity.getSender_id());
        intent2.putExtra("patient_name", entity.getSender_name());
        intent2.putExtra("state", "1");
        intent2.putExtra("type", type);
        ((NewsActivity) adapter.context).startActivity(intent2);
        break;
      case "3":

        adapter.setNoticeReaded(entity.getNotice_id());

        Intent intent3 = new Intent((NewsActivity) adapter.context, PatientActivity.class);
        // Sources "3" and "4" add the plan id and a fixed title string, and the two sources use
        // different titles.
        intent3.putExtra("title", "计划内容");
        intent3.putExtra("patientId", entity.getSender_id());
        intent3.putExtra("patient_name", entity.getSender_name());
        intent3.putExtra("state", "1");
        intent3.putExtra("wpplanId", entity.getWpplan_id());
        intent3.putExtra("type", type);
        ((NewsActivity) adapter.context).startActivity(intent3);
        break;
      case "4":

        adapter.setNoticeReaded(entity.getNotice_id());

        Intent intent4 = new Intent((NewsActivity) adapter.context, PatientActivity.class);
        intent4.putExtra("title", "修改计划");
        intent4.putExtra("patientId", entity.getSender_id());
        intent4.putExtra("patient_name", entity.getSender_name());
        intent4.putExtra("state", "1");
        intent4.putExtra("wpplanId", entity.getWpplan_id());
        intent4.putExtra("type", type);
        ((NewsActivity) adapter.context).startActivity(intent4);
        break;
    }
  }
}
