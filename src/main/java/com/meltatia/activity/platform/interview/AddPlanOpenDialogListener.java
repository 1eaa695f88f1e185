package com.meltatia.activity.platform.interview;

import android.view.View;

/**
 * Shows activity.timePicker on tap, so it must exist before the first tap.
 */
class AddPlanOpenDialogListener implements View.OnClickListener {
  final AddPlanActivity activity;

  AddPlanOpenDialogListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.timePicker.show();
  }
}
