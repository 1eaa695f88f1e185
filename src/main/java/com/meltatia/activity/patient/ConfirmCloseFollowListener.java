/*
 * Confirm button of the turn-off dialog: closes the dialog, then asks the fragment's setService
 * for value "0" at step 1.
 */
package com.meltatia.activity.patient;

import android.view.View;

class ConfirmCloseFollowListener implements View.OnClickListener {
    final FollowServiceSwitchListener parent;

    ConfirmCloseFollowListener(FollowServiceSwitchListener switchListener) {
        parent = switchListener;
    }

    @Override
    public void onClick(View v) {
        if (parent.fragment.dialog != null) {
            parent.fragment.dialog.dismiss();
        }
        // setService takes no arguments, so the value and step are handed over through these
        // fragment fields, which must be set before the call.
        parent.fragment.serviceSetValue = "0";
        parent.fragment.serviceStep = 1;
        parent.fragment.setService();
    }
}
