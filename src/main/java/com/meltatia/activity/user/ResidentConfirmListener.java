/*
 * Handles the confirm button of the resident quit dialog: it dismisses the dialog if one is stored
 * and sets residentSw back to opened, with no updateService call.
 */
package com.meltatia.activity.user;

import android.view.View;

class ResidentConfirmListener implements View.OnClickListener {
    private final ResidentSwitchListener owner;

    ResidentConfirmListener(ResidentSwitchListener residentSwitchListener) {
        owner = residentSwitchListener;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.dialog != null) {
            owner.activity.dialog.dismiss();
        }
        owner.activity.residentSw.setOpened(true);
    }
}
