/*
 * Cancel button of the delete-plan dialog: dismisses the dialog held in the activity's
 * loadingDialog, if there is one, and does nothing else.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final DeletePlanClickListener listener;

    DismissDialogClickListener(DeletePlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener.activity.loadingDialog != null) {
            this.listener.activity.loadingDialog.dismiss();
        }
    }
}
