/*
 * Click handler that opens group management for the current patient type, but only after the
 * authority check passes. Otherwise it shows a short toast asking the user to log in again.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;

/**
 * 跳转到分组管理
 */
class ChoosePatientManageClickListener implements View.OnClickListener {
    final ChoosePatientActivity activity;

    ChoosePatientManageClickListener(ChoosePatientActivity choosePatientActivity) {
        this.activity = choosePatientActivity;
    }

    @Override
    public void onClick(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            Intent intent = new Intent();
            intent.setClass(this.activity, GroupManageActivity.class);
            // The activity's patientType goes out as the "type" extra. GroupManageAddClickListener
            // later reads that extra and forwards it to the add-group screen.
            intent.putExtra("type", this.activity.patientType);
            this.activity.startActivity(intent);
            return;
        }
        Toast.makeText(this.activity, "您还未通过系统认证, 请重新登录", 0).show();
    }
}
