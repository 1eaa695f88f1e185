/*
 * Reacts to the main service switch on the service screen. Switching on needs a qualified account:
 * the switch stays open, the sub-switches become clickable and updateService("0", "1") is sent;
 * otherwise the switch is forced closed and a toast is shown. Switching off with a qualified
 * account only opens a confirm dialog, and its two button listeners decide the outcome. For an
 * unqualified account, the switch is forced back open instead.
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

final class MyServiceSwitchListener implements SwitchView.OnStateChangedListener {
    final MyServiceActivity activity;

    MyServiceSwitchListener(MyServiceActivity activity) { this.activity = activity; }
    public void toggleToOn(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            activity.setServSw.setOpened(true);
            activity.followupSw.setClickable(true);
            activity.requirySw.setClickable(true);
            // residentSw is only made clickable when serviceType is "3"; for other types it is
            // left unchanged.
            if(activity.serviceType.contentEquals("3"))
                activity.residentSw.setClickable(true);
            activity.updateService("0", "1");
        } else {
            activity.setServSw.setOpened(false);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
    public void toggleToOff(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            AlertDialog.Builder dBuilder = new AlertDialog.Builder(activity);
            View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
            dBuilder.setView(layout);
            TextView btnSet = (TextView) layout.findViewById(R.id.tv_confirm);
            TextView btnCancel = (TextView) layout.findViewById(R.id.tv_cancel);
            TextView tvMessage = (TextView) layout.findViewById(R.id.tv_message);
            tvMessage.setText("如果您关闭该患者服务将中止所有的随访/叮嘱计划。是否继续？");
            btnSet.setOnClickListener(new MyServiceDialogConfirmListener(this));
            btnCancel.setOnClickListener(new MyServiceDialogCancelListener(this));
            // 创建dialog
            activity.dialog = dBuilder.create();
            activity.dialog.show();
            activity.dialog.setCanceledOnTouchOutside(false);
        } else {
            activity.setServSw.setOpened(true);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
}
