/*
 * Cancel button of the delete-template dialog: it only dismisses the activity's confirmDialog.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

class DeleteTemplateCancelListener implements View.OnClickListener {

    DeleteTemplateCancelListener(DeleteTemplateClickListener deleteTemplateClickListener) {
        this.deleteTemplateClickListener = deleteTemplateClickListener;
    }

    @Override
    public void onClick(View v) {
        // Skips the dismiss when confirmDialog was never assigned.
        if (deleteTemplateClickListener.negoTemplateContentActivity.confirmDialog != null) {
            deleteTemplateClickListener.negoTemplateContentActivity.confirmDialog.dismiss();
        }
    }

    /**
     * The activity is reached through this field.
     */
    final DeleteTemplateClickListener deleteTemplateClickListener;
}
