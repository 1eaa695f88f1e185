/*
 * Cancel button of the uncollect dialog: it only dismisses the activity's confirmDialog.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

class CancelCollectNoListener implements View.OnClickListener {

    CancelCollectNoListener(CancelCollectDialogListener cancelCollectDialogListener) {
        this.cancelCollectDialogListener = cancelCollectDialogListener;
    }

    @Override
    public void onClick(View v) {

        // The null check makes a click harmless when confirmDialog was never set.
        if (cancelCollectDialogListener.negoTemplateContentActivity.confirmDialog != null) {
            cancelCollectDialogListener.negoTemplateContentActivity.confirmDialog.dismiss();
        }
    }

    /**
     * The activity is reached through this field.
     */
    final CancelCollectDialogListener cancelCollectDialogListener;
}
