/*
 * Cancel button of the profile-change dialog that SaveProfileClickListener builds; it reaches the
 * dialog through that listener's activity.
 */
package com.meltatia.activity.user;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    private final SaveProfileClickListener saveListener;

    DialogCancelClickListener(SaveProfileClickListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Closes the confirm dialog; nothing is saved.
     */
    @Override
    public void onClick(View v) {
        saveListener.activity.dialog.dismiss();
    }
}
