/*
 * Cancel button of the Retry uncollect dialog: it closes the activity's confirmDialog and has no
 * other effect.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

class CancelCollectRetryNoListener implements View.OnClickListener {

    CancelCollectRetryNoListener(CancelCollectRetryDialogListener cancelCollectRetryDialogListener) {
        this.cancelCollectRetryDialogListener = cancelCollectRetryDialogListener;
    }

    @Override
    public void onClick(View v) {

        // The null check skips the dismiss when no dialog was ever stored.
        if (cancelCollectRetryDialogListener.negoTemplateContentActivity.confirmDialog != null) {
            cancelCollectRetryDialogListener.negoTemplateContentActivity.confirmDialog.dismiss();
        }

    }

    /**
     * The activity is reached through this field.
     */
    final CancelCollectRetryDialogListener cancelCollectRetryDialogListener;
}
