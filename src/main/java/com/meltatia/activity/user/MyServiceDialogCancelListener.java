/*
 * Attached to the dialog's tv_cancel button by MyServiceSwitchListener.toggleToOff. It dismisses
 * the dialog, closes setServSw and closes and locks followupSw and requirySw. It does the same to
 * residentSw when serviceType is "3", then calls updateService("0", "0").
 */
package com.meltatia.activity.user;

import android.view.View;

final class MyServiceDialogCancelListener implements  View.OnClickListener {
    final MyServiceSwitchListener parent;

    MyServiceDialogCancelListener(MyServiceSwitchListener parent) { this.parent = parent; }
    public void onClick(View view) {
        if (parent.activity.dialog != null) parent.activity.dialog.dismiss();
        parent.activity.setServSw.setOpened(false);
        parent.activity.followupSw.setOpened(false);
        parent.activity.followupSw.setClickable(false);
        parent.activity.requirySw.setOpened(false);
        parent.activity.requirySw.setClickable(false);
        if(parent.activity.serviceType.contentEquals("3")) {
            parent.activity.residentSw.setOpened(false);
            parent.activity.residentSw.setClickable(false);
        }
        parent.activity.updateService("0", "0");
    }
}
