/*
 * Cancel handler of the follow-up record dialog; it only dismisses the adapter's alertDialog, so
 * no record screen is opened.
 */
package com.meltatia.adapter;

import android.view.View;

class SuccessDialogCancelListener implements View.OnClickListener {
    final PlanStatusCallback callback;

    SuccessDialogCancelListener(PlanStatusCallback planStatusCallback) {
        this.callback = planStatusCallback;
    }

    @Override
    public void onClick(View view) {
        if (this.callback.adapter.alertDialog != null) {
            this.callback.adapter.alertDialog.dismiss();
        }
    }
}
