/*
 * Dismisses the dialog that TemplateContentUncollectDialogClickListener stored in the activity's
 * shared progressDialog field, and leaves the favorite in place.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class UncollectDialogCancelClickListener implements View.OnClickListener {
    final TemplateContentUncollectDialogClickListener uncollectDialogListener;

    UncollectDialogCancelClickListener(TemplateContentUncollectDialogClickListener uncollectDialogListener) {
        this.uncollectDialogListener = uncollectDialogListener;
    }

    @Override public void onClick(View view) {
        // Does nothing when no dialog is stored.
        if (uncollectDialogListener.activity.progressDialog != null) {
            uncollectDialogListener.activity.progressDialog.dismiss();
        }
    }
}
