/*
 * Dismisses the dialog that StopPlanListener stored on its activity when the cancel button is
 * clicked, and does nothing if none is stored.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final StopPlanListener stopListener;

    CancelDialogListener(StopPlanListener stopListener) {
        this.stopListener = stopListener;
    }

    @Override
    public void onClick(View view) {
        if (stopListener.activity.loadingDialog != null) {
            stopListener.activity.loadingDialog.dismiss();
        }
    }
}
