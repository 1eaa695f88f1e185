/*
 * Handles the cancel button of the resident quit dialog built by ResidentSwitchListener: it
 * dismisses the dialog if one is stored, turns residentSw off and sends updateService("4", "0").
 */
package com.meltatia.activity.user;

import android.view.View;

class ResidentCancelListener implements View.OnClickListener {
    private final ResidentSwitchListener owner;

    ResidentCancelListener(ResidentSwitchListener residentSwitchListener) {
        owner = residentSwitchListener;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.dialog != null) {
            owner.activity.dialog.dismiss();
        }
        owner.activity.residentSw.setOpened(false);
        owner.activity.updateService("4", "0");
    }
}
