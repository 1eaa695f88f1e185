/*
 * Shows the delete-template confirmation for NegoTemplateContentActivity, but only when
 * AuthorityHelper reports the user as qualified; anyone else gets a short toast. The dialog reuses
 * dialog_update_app_layout with its own tip text, puts DeleteTemplateCancelListener on the cancel
 * button and DeleteTemplateConfirmListener on the confirm button, and is stored in the activity's
 * confirmDialog field, which is also used by the uncollect dialogs.
 */
package com.meltatia.activity.platform.communicate;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.AuthorityHelper;

/**
 * 确认是否删除模板
 * <p>
 */
class DeleteTemplateClickListener implements View.OnClickListener {

    DeleteTemplateClickListener(NegoTemplateContentActivity negoTemplateContentActivity) {
        this.negoTemplateContentActivity = negoTemplateContentActivity;
    }

    @Override
    public void onClick(View v) {
        // The qualification check is made on every click, so the dialog never opens for an
        // unqualified user.
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(negoTemplateContentActivity);
            View deleteView = LayoutInflater.from(negoTemplateContentActivity).inflate(
                    R.layout.dialog_update_app_layout, null);
            deleteBuilder.setView(deleteView);
            TextView deleteCancel = (TextView) deleteView
                    .findViewById(R.id.study_open_paid_content_cancel);
            TextView deleteConfirm = (TextView) deleteView
                    .findViewById(R.id.study_open_paid_content_confirm);
            TextView txtDelete = (TextView) deleteView.findViewById(R.id.txt_tips);
            txtDelete.setText("是否确认删除此模板?");
            deleteCancel.setOnClickListener(new DeleteTemplateCancelListener(this));
            deleteConfirm.setOnClickListener(new DeleteTemplateConfirmListener(this));
            // Replaces any dialog reference the activity held, so the cancel listener dismisses
            // this instance.
            negoTemplateContentActivity.confirmDialog = deleteBuilder.create();
            negoTemplateContentActivity.confirmDialog.show();
            // Outside touches cannot close it; the buttons and the back key still can.
            negoTemplateContentActivity.confirmDialog.setCanceledOnTouchOutside(false);
        } else {
            // Only a toast is shown here; no dialog is created.
            Toast.makeText(negoTemplateContentActivity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both button listeners reach the activity through this field.
     */
    final NegoTemplateContentActivity negoTemplateContentActivity;
}
