package com.meltatia.activity.platform.interview;

import android.view.View;

/**
 * Shows activity.frequencyPicker on tap, so the picker must be built before this listener can fire.
 */
class AddPlanDialogShowListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanDialogShowListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.frequencyPicker.show();
  }
}
