package com.meltatia.activity.user;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    private final SaveProfileClickListener saveListener;

    DialogCancelClickListener(SaveProfileClickListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Clicking cancel runs no code.
     */
    @Override
    public void onClick(View v) {
    }
}
