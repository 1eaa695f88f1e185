package com.meltatia.activity.user;

import android.view.View;

/**
 * Attached to the dialog's tv_confirm button by toggleToOff. It dismisses the dialog and sets
 * setServSw back to opened, without calling updateService.
 */
final class MyServiceDialogConfirmListener implements  View.OnClickListener {
    final MyServiceSwitchListener parent;
    MyServiceDialogConfirmListener(MyServiceSwitchListener parent) { this.parent = parent; }
    public void onClick(View view) {
        if (parent.activity.dialog != null) parent.activity.dialog.dismiss();
        parent.activity.setServSw.setOpened(true);
    }
}
