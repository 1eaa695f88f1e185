/*
 * Each click appends a new, empty FormworkInfo.DataEntity to the activity's adapter, so every tap
 * adds one more blank entry.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.bean.FormworkInfo;

class AddPlanFormworkClickListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanFormworkClickListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    FormworkInfo.DataEntity formworkInfo = new FormworkInfo.DataEntity();
    activity.adapter.addEntity(formworkInfo);
  }
}
