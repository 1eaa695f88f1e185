/*
 * Confirm button of the delete-template dialog: it calls the activity's deleteTemplate with the
 * wptemplate_id extra of the intent that started the activity.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

class DeleteTemplateConfirmListener implements View.OnClickListener {

    DeleteTemplateConfirmListener(DeleteTemplateClickListener deleteTemplateClickListener) {
        this.deleteTemplateClickListener = deleteTemplateClickListener;
    }

    @Override
    public void onClick(View v) {
        // Nothing here closes confirmDialog, and a missing extra passes null.
        deleteTemplateClickListener.negoTemplateContentActivity
                .deleteTemplate(deleteTemplateClickListener.negoTemplateContentActivity
                        .getIntent().getStringExtra("wptemplate_id"));
    }

    final DeleteTemplateClickListener deleteTemplateClickListener;
}
