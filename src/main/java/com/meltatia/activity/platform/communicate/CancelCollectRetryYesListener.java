/*
 * Confirm button of the Retry uncollect dialog: it closes the dialog and asks the activity to
 * delete the collection entry for the current template.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

class CancelCollectRetryYesListener implements View.OnClickListener {

    CancelCollectRetryYesListener(CancelCollectRetryDialogListener cancelCollectRetryDialogListener) {
        this.cancelCollectRetryDialogListener = cancelCollectRetryDialogListener;
    }

    @Override
    public void onClick(View v) {

        // The dialog is dismissed before deleteCollection is called with the launching intent's
        // wptemplate_id. A missing extra passes null.
        if (cancelCollectRetryDialogListener.negoTemplateContentActivity.confirmDialog != null) {
            cancelCollectRetryDialogListener.negoTemplateContentActivity.confirmDialog.dismiss();
        }
        // deleteCollection is called whether or not a dialog was there to dismiss.
        cancelCollectRetryDialogListener.negoTemplateContentActivity
                .deleteCollection(cancelCollectRetryDialogListener.negoTemplateContentActivity.getIntent()
                        .getStringExtra("wptemplate_id"));   }

    /**
     * This field gives access to the activity and its intent.
     */
    final CancelCollectRetryDialogListener cancelCollectRetryDialogListener;
}
