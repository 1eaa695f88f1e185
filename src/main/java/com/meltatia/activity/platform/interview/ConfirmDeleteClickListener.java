/*
 * Confirm button of the delete-plan dialog: closes the dialog stored in the activity's
 * loadingDialog, then has the activity delete the plan.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final DeletePlanClickListener listener;

    ConfirmDeleteClickListener(DeletePlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null dialog only skips the dismissal; deletePlan still runs.
        if (this.listener.activity.loadingDialog != null) {
            this.listener.activity.loadingDialog.dismiss();
        }
        this.listener.activity.deletePlan();
    }
}
