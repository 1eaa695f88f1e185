/*
 * Shows a confirmation dialog before a follow-up plan is deleted, for certified users only; anyone
 * else gets a toast instead. The dialog is kept in the activity's loadingDialog field, which both
 * button listeners created here read to dismiss it, and the confirm listener then calls the
 * activity's deletePlan.
 */
package com.meltatia.activity.platform.interview;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.AuthorityHelper;

class DeletePlanClickListener implements View.OnClickListener {
    final AffirmActivity activity;

    DeletePlanClickListener(AffirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.custom_dialog, null);
            builder.setView(dialogView);
            TextView tvCancel = (TextView) dialogView.findViewById(R.id.btn_dialog_quxiao);
            TextView tvFun = (TextView) dialogView.findViewById(R.id.btn_dialog_queding);
            ((TextView) dialogView.findViewById(R.id.txt_content)).setText("是否确认删除该随访计划?");
            tvCancel.setOnClickListener(new DismissDialogClickListener(this));
            tvFun.setOnClickListener(new ConfirmDeleteClickListener(this));
            // Stored before showing so the button listeners find it when tapped.
            this.activity.loadingDialog = builder.create();
            this.activity.loadingDialog.show();
            this.activity.loadingDialog.setCanceledOnTouchOutside(false);
            return;
        }
        // Reached only when certification fails; 0 is the short toast duration.
        Toast.makeText(this.activity, "您还未通过系统认证", 0).show();
    }
}
