package com.meltatia.activity.platform.communicate;

import android.view.View;

class CancelCollectYesListener implements View.OnClickListener {

    CancelCollectYesListener(CancelCollectDialogListener cancelCollectDialogListener) {
        this.cancelCollectDialogListener = cancelCollectDialogListener;
    }

    @Override
    public void onClick(View v) {

        // The dialog closes first. Then deleteCollection is called with the template id from the
        // launching intent, which may be null.
        if (cancelCollectDialogListener.negoTemplateContentActivity.confirmDialog != null) {
            cancelCollectDialogListener.negoTemplateContentActivity.confirmDialog.dismiss();
        }
        cancelCollectDialogListener.negoTemplateContentActivity
                .deleteCollection(cancelCollectDialogListener.negoTemplateContentActivity.getIntent()
                        .getStringExtra("wptemplate_id"));
    }

    final CancelCollectDialogListener cancelCollectDialogListener;
}
