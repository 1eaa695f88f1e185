/*
 * On confirm, asks the activity to change the status of its planId, then closes the confirmation
 * dialog if one is stored.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class AffirmActivityConfirmListener implements View.OnClickListener {
  final AffirmActivityStopDialogListener owner;

  AffirmActivityConfirmListener(AffirmActivityStopDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.activity.changePlanStatus(owner.activity.planId);
    if (owner.activity.loadingDialog != null) {
      owner.activity.loadingDialog.dismiss();
    }
  }
}
