/*
 * Cancel button of the stop-plan dialog: closes activity.loadingDialog if it exists and changes
 * nothing else.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class AffirmActivityDismissListener implements View.OnClickListener {
  final AffirmActivityStopDialogListener owner;

  AffirmActivityDismissListener(AffirmActivityStopDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.activity.loadingDialog != null) {
      owner.activity.loadingDialog.dismiss();
    }
  }
}
