/*
 * Opens the patient chooser that suits activity.type: type "1" gets an action sheet, and any other
 * type goes straight to ChoosePatientActivity.
 */
package com.meltatia.activity.platform.interview;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.view.iosalert.AlertView;

class AddPlanPatientPickerListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanPatientPickerListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    // The activity is passed both as the sheet's context and as its item listener, so the two
    // choices are handled there.
    if (activity.type.contentEquals("1")) {
      AlertView alertView = new AlertView("添加患者", null, "取消", null,
          new String[]{"我的患者", "医疗组患者"}, activity,
          AlertView.Style.ActionSheet, activity);
      alertView.show();
    } else {
      // managerType is stored on the activity before it is sent as PM_TYPE; the chosen patient
      // comes back under request code 0.
      activity.managerType = "3";
      Intent intent = new Intent();
      intent.setClass(activity, ChoosePatientActivity.class);
      intent.putExtra("PM_TYPE", "" + activity.managerType);
      intent.putExtra("type", "2");
      intent.putExtra("selectPatient", "1");
      intent.putExtra("option", "groupManage");
      activity.startActivityForResult(intent, 0);
    }
  }
}
