/*
 * Confirms a template deletion. It closes the shared dialog held in the activity's progressDialog
 * field, then asks the activity to delete the template whose id came in the launching intent.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class DeleteDialogConfirmClickListener implements View.OnClickListener {
    final TemplateContentDeleteDialogClickListener deleteDialogListener;

    DeleteDialogConfirmClickListener(TemplateContentDeleteDialogClickListener deleteDialogListener) {
        this.deleteDialogListener = deleteDialogListener;
    }

    @Override public void onClick(View view) {
        if (deleteDialogListener.activity.progressDialog != null) {
            deleteDialogListener.activity.progressDialog.dismiss();
        }
        // The id is the intent's "wptemplate_id" extra, which is null when the intent lacks it.
        deleteDialogListener.activity.deleteTemplate(deleteDialogListener.activity.getIntent().getStringExtra("wptemplate_id"));
    }
}
