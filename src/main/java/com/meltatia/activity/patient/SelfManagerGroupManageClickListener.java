/*
 * Opens GroupManageActivity. It copies type and patientId from the intent that started the current
 * activity and adds the avatar of the PatientInfo given at construction. A copied extra is null if
 * the starting intent lacked it.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.bean.PatientInfo;

class SelfManagerGroupManageClickListener implements View.OnClickListener {
  final SelfManagerActivity activity;
  final PatientInfo info;

  SelfManagerGroupManageClickListener(SelfManagerActivity activity, PatientInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(activity, GroupManageActivity.class);
    intent.putExtra("type", activity.getIntent().getStringExtra("type"));
    intent.putExtra("patientId",
        activity.getIntent().getStringExtra("patientId"));
    intent.putExtra("patient_avatar", info.getAvatar());
    activity.startActivity(intent);
  }
}
