/*
 * Cancel button of the delete-template dialog: reaches the dialog through the owning listener's
 * activity and only dismisses it, so nothing is deleted.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final DeleteTemplateClickListener2 listener;

    CancelDialogClickListener(DeleteTemplateClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.listener.activity.dialog.dismiss();
    }
}
