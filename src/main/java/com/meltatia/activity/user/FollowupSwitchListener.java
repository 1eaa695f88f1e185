/*
 * Handles followupSw toggles on MyServiceActivity, and each branch is gated by AuthorityHelper's
 * isQualifyed(). Turning on opens the switch and sends updateService("2", "1"). Turning off
 * changes nothing at first; it shows a dialog, and the dialog's FollowupConfirmListener or
 * FollowupCancelListener then settles the switch state and any update. When isQualifyed() is
 * false, the switch is put back where it was and a toast is shown.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.view.SwitchView;

class FollowupSwitchListener implements SwitchView.OnStateChangedListener {
    final MyServiceActivity activity;

    FollowupSwitchListener(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOn(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            activity.followupSw.setOpened(true);
            // Enabling follow-up also turns setServSw on. With setServSw off, the calls are
            // updateService("0", "1") and then ("2", "1"); with it already on, only the second
            // call is made.
            if (!activity.setServSw.isOpened()) {
                activity.setServSw.setOpened(true);
                activity.updateService("0", "1");
            }
            activity.updateService("2", "1");
        } else {
            activity.followupSw.setOpened(false);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toggleToOff(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_ss_quit, null);
            builder.setView(view);
            TextView confirmTv = (TextView) view.findViewById(R.id.btn_dialog_comfirm);
            TextView cancelTv = (TextView) view.findViewById(R.id.btn_dialog_cancel);
            TextView titleTv = (TextView) view.findViewById(R.id.tv_dialog_title);
            titleTv.setText("如果您关闭随访服务将中止所有的随访计划。是否继续？");
            confirmTv.setOnClickListener(new FollowupConfirmListener(this));
            cancelTv.setOnClickListener(new FollowupCancelListener(this));
            // The dialog is stored on the activity so the two button listeners can dismiss it;
            // touches outside the dialog do not close it.
            activity.dialog = builder.create();
            activity.dialog.show();
            activity.dialog.setCanceledOnTouchOutside(false);
        } else {
            activity.followupSw.setOpened(true);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
}
