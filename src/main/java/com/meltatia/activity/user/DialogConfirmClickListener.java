/*
 * Confirm button of the profile-change dialog. It dismisses the dialog, disables the right layout
 * and calls requestPlanNum.
 */
package com.meltatia.activity.user;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    private final SaveProfileClickListener saveClickListener;

    DialogConfirmClickListener(SaveProfileClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onClick(View v) {
        // After the first tap the right layout is disabled, so a repeated tap skips all three
        // steps.
        if (saveClickListener.activity.isRightLayoutClickable()) {
            saveClickListener.activity.dialog.dismiss();
            saveClickListener.activity.setRightLayoutEnabled(false);
            saveClickListener.activity.requestPlanNum();
        }
    }
}
