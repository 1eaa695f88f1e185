/*
 * Cancel button of the turn-on confirmation: closes the dialog and sets cb4 back to closed,
 * undoing the toggle the user declined.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DismissCloseFollowListener implements View.OnClickListener {
    final FollowServiceSwitchListener parent;

    DismissCloseFollowListener(FollowServiceSwitchListener switchListener) {
        parent = switchListener;
    }

    @Override
    public void onClick(View v) {
        if (parent.fragment.dialog != null) {
            parent.fragment.dialog.dismiss();
        }
        parent.fragment.cb4.setOpened(false);
    }
}
