/*
 * Opens PediaActivity with type "1" for request code 3, so the activity's result handler can
 * receive an article chosen there. The type value is sent as a string, not a number.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.PediaActivity;

class BookMedicalPediaSelectListener implements View.OnClickListener {
  final BookMedicalActivity activity;

  BookMedicalPediaSelectListener(BookMedicalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(activity, PediaActivity.class);
    intent.putExtra("type", "1");
    activity.startActivityForResult(intent, 3);
  }
}
