/*
 * Handles the confirm button of the follow-up quit dialog: it dismisses the dialog if one is
 * stored and sets followupSw back to opened, with no updateService call.
 */
package com.meltatia.activity.user;

import android.view.View;

class FollowupConfirmListener implements View.OnClickListener {
    private final FollowupSwitchListener owner;

    FollowupConfirmListener(FollowupSwitchListener followupSwitchListener) {
        owner = followupSwitchListener;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.dialog != null) {
            owner.activity.dialog.dismiss();
        }
        owner.activity.followupSw.setOpened(true);
    }
}
