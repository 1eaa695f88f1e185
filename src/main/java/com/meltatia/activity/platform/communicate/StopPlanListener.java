/*
 * Handles the stop-plan button on AffirmNogeActivity. A user who passes the AuthorityHelper check
 * gets a confirmation dialog; anyone else gets a toast. The dialog is stored in
 * activity.loadingDialog. Its cancel button gets CancelDialogListener and its confirm button gets
 * AffirmNogeDismissListener. Both receive this listener, and through it reach the activity and the
 * plan entity.
 */
package com.meltatia.activity.platform.communicate;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.common.AuthorityHelper;

class StopPlanListener implements View.OnClickListener {
    final AffirmNogeActivity activity;
    final AffirmInfo.DataEntity planEntity;

    StopPlanListener(AffirmNogeActivity activity, AffirmInfo.DataEntity planEntity) {
        this.activity = activity;
        this.planEntity = planEntity;
    }

    @Override
    public void onClick(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            AlertDialog.Builder confirmDialog = new AlertDialog.Builder(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_encyclopeadia, null);
            confirmDialog.setView(dialogView);
            TextView title = (TextView) dialogView.findViewById(R.id.alert_title);
            TextView sure = (TextView) dialogView.findViewById(R.id.sure);
            TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
            title.setText("是否确认中止该叮嘱计划?");
            cancel.setOnClickListener(new CancelDialogListener(this));
            sure.setOnClickListener(new AffirmNogeDismissListener(this));

            // Stored on the activity so both button listeners can dismiss it. Outside touches are
            // disabled so a stray tap cannot close it.
            activity.loadingDialog = confirmDialog.create();
            activity.loadingDialog.show();
            activity.loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
}
