/*
 * Cancel handler for the completion dialog that ScheCompleteClickListener opens. It only dismisses
 * the adapter's current alertDialog and leaves canConfirm as it was, so the complete button keeps
 * working.
 */
package com.meltatia.adapter;

import android.view.View;

class CompleteDialogCancelListener implements View.OnClickListener {
    final ScheCompleteClickListener listener;

    CompleteDialogCancelListener(ScheCompleteClickListener scheCompleteClickListener) {
        this.listener = scheCompleteClickListener;
    }

    @Override
    public void onClick(View view) {
        if (this.listener.adapter.alertDialog != null) {
            this.listener.adapter.alertDialog.dismiss();
        }
    }
}
