/*
 * Dismisses the shared uncollect dialog, then calls deleteCollection with the template id from the
 * activity's launching intent.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class UncollectDialogConfirmClickListener implements View.OnClickListener {
    final TemplateContentUncollectDialogClickListener uncollectDialogListener;

    UncollectDialogConfirmClickListener(TemplateContentUncollectDialogClickListener uncollectDialogListener) {
        this.uncollectDialogListener = uncollectDialogListener;
    }

    @Override public void onClick(View view) {
        if (uncollectDialogListener.activity.progressDialog != null) {
            uncollectDialogListener.activity.progressDialog.dismiss();
        }
        // The id is the "wptemplate_id" extra. getStringExtra returns null when it is absent, and
        // that null is passed on.
        uncollectDialogListener.activity.deleteCollection(uncollectDialogListener.activity.getIntent().getStringExtra("wptemplate_id"));
    }
}
