/*
 * Cancel button of the turn-off confirmation: closes the dialog and sets cb4 back to opened, so
 * the follow-up switch stays on.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DismissKeepOpenListener implements View.OnClickListener {
    final FollowServiceSwitchListener parent;

    DismissKeepOpenListener(FollowServiceSwitchListener switchListener) {
        parent = switchListener;
    }

    @Override
    public void onClick(View v) {
        if (parent.fragment.dialog != null) {
            parent.fragment.dialog.dismiss();
        }
        parent.fragment.cb4.setOpened(true);
    }
}
