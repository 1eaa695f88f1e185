/*
 * Handles the cancel button of the follow-up quit dialog built by FollowupSwitchListener: it
 * dismisses the dialog if one is stored, turns followupSw off and sends updateService("2", "0").
 */
package com.meltatia.activity.user;

import android.view.View;

class FollowupCancelListener implements View.OnClickListener {
    private final FollowupSwitchListener owner;

    FollowupCancelListener(FollowupSwitchListener followupSwitchListener) {
        owner = followupSwitchListener;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.dialog != null) {
            owner.activity.dialog.dismiss();
        }
        owner.activity.followupSw.setOpened(false);
        owner.activity.updateService("2", "0");
    }
}
