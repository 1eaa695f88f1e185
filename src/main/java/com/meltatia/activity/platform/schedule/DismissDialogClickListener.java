/*
 * Only dismisses the delete dialog; the null check keeps a click that arrives while deleteDialog
 * is unset from throwing.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

//对话框点击
class DismissDialogClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    DismissDialogClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
    }
}
