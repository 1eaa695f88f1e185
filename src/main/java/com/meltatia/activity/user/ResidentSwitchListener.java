/*
 * Handles residentSw toggles on MyServiceActivity, and each branch is gated by AuthorityHelper's
 * isQualifyed(). Turning on opens the switch and sends updateService("4", "1"). Turning off does
 * not change state at first; it shows a dialog, and the dialog's ResidentConfirmListener or
 * ResidentCancelListener then decides the final switch state and any update. When isQualifyed() is
 * false, the switch returns to its previous position and a toast is shown.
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

class ResidentSwitchListener implements SwitchView.OnStateChangedListener {
    final MyServiceActivity activity;

    ResidentSwitchListener(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOn(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            activity.residentSw.setOpened(true);
            // Enabling this service also turns setServSw on. With setServSw off, the calls are
            // updateService("0", "1") and then ("4", "1"); with it already on, only ("4", "1") is
            // sent.
            if (!activity.setServSw.isOpened()) {
                activity.setServSw.setOpened(true);
                activity.updateService("0", "1");
            }
            activity.updateService("4", "1");
        } else {
            activity.residentSw.setOpened(false);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toggleToOff(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            // 弹出对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_ss_quit, null);
            builder.setView(view);
            TextView confirmTv = (TextView) view.findViewById(R.id.btn_dialog_comfirm);
            TextView cancelTv = (TextView) view.findViewById(R.id.btn_dialog_cancel);
            TextView titleTv = (TextView) view.findViewById(R.id.tv_dialog_title);
            titleTv.setText("如果您关闭叮嘱服务将中止所有的叮嘱计划。是否继续？");
            confirmTv.setOnClickListener(new ResidentConfirmListener(this));
            cancelTv.setOnClickListener(new ResidentCancelListener(this));
            // Stored on the activity so the confirm and cancel listeners can dismiss it; touches
            // outside the dialog do not close it.
            activity.dialog = builder.create();
            activity.dialog.show();
            activity.dialog.setCanceledOnTouchOutside(false);
        } else {
            activity.residentSw.setOpened(true);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
}
