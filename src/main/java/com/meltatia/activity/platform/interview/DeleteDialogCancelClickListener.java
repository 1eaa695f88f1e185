/*
 * Dismisses the confirmation dialog that TemplateContentDeleteDialogClickListener stored in the
 * activity's shared progressDialog field, and leaves the template in place.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class DeleteDialogCancelClickListener implements View.OnClickListener {
    final TemplateContentDeleteDialogClickListener deleteDialogListener;

    DeleteDialogCancelClickListener(TemplateContentDeleteDialogClickListener deleteDialogListener) {
        this.deleteDialogListener = deleteDialogListener;
    }

    @Override public void onClick(View view) {
        // The null check covers the case where no dialog was ever stored.
        if (deleteDialogListener.activity.progressDialog != null) {
            deleteDialogListener.activity.progressDialog.dismiss();
        }
    }
}
