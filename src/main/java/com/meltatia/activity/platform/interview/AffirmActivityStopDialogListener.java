/*
 * Shows a confirmation dialog for stopping the follow-up plan, but only when AuthorityHelper
 * reports the user as qualified. Otherwise, a toast says the account has not passed system
 * certification.
 */
package com.meltatia.activity.platform.interview;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.AuthorityHelper;

class AffirmActivityStopDialogListener implements View.OnClickListener {
  final AffirmActivity activity;

  AffirmActivityStopDialogListener(AffirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (AuthorityHelper.getInstatnce().isQualifyed()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      View view = LayoutInflater.from(activity).inflate(R.layout.loading_dialog_cancel, null);
      builder.setView(view);
      TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
      TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
      TextView tip = (TextView) view.findViewById(R.id.tip);
      tip.setText("是否确认中止该随访计划?");
      cancel.setOnClickListener(new AffirmActivityDismissListener(this));
      confirm.setOnClickListener(new AffirmActivityConfirmListener(this));
      // The dialog is kept on activity.loadingDialog so that the cancel and confirm listeners,
      // which reach the activity through this object, can dismiss it. It is assigned before either
      // button can be tapped.
      activity.loadingDialog = builder.create();
      activity.loadingDialog.show();
      activity.loadingDialog.setCanceledOnTouchOutside(false);
    } else {
      Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
    }
  }
}
