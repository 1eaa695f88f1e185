/*
 * Shows the confirmation dialog for removing the current template from collections in
 * NegoTemplateContentActivity. It reuses dialog_update_app_layout with the tip text replaced, puts
 * CancelCollectNoListener on the cancel button and CancelCollectYesListener on the confirm button,
 * and keeps the dialog in the activity's confirmDialog, where both listeners find it to dismiss
 * it.
 */
package com.meltatia.activity.platform.communicate;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;

/**
 * 确认是否取消收藏模板
 * <p>
 */
class CancelCollectDialogListener implements View.OnClickListener {

    CancelCollectDialogListener(NegoTemplateContentActivity negoTemplateContentActivity) {
        this.negoTemplateContentActivity = negoTemplateContentActivity;
    }

    @Override
    public void onClick(View v) {
        // No AuthorityHelper check is made here, unlike the delete-template dialog.
        AlertDialog.Builder collectBuilder = new AlertDialog.Builder(negoTemplateContentActivity);
        View collectView = LayoutInflater.from(negoTemplateContentActivity).inflate(
                R.layout.dialog_update_app_layout, null);
        collectBuilder.setView(collectView);
        TextView collectCancel = (TextView) collectView
                .findViewById(R.id.study_open_paid_content_cancel);
        TextView collectConfirm = (TextView) collectView
                .findViewById(R.id.study_open_paid_content_confirm);
        TextView txtCollect = (TextView) collectView.findViewById(R.id.txt_tips);
        txtCollect.setText("是否确认取消收藏此模板?");
        collectCancel.setOnClickListener(new CancelCollectNoListener(this));
        collectConfirm.setOnClickListener(new CancelCollectYesListener(this));
        // Assigned before show, so the button listeners, which run later, see this instance.
        negoTemplateContentActivity.confirmDialog = collectBuilder.create();
        negoTemplateContentActivity.confirmDialog.show();
        // Only outside touches are blocked; a button or the back key still closes it.
        negoTemplateContentActivity.confirmDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Gives both button listeners access to the activity.
     */
    final NegoTemplateContentActivity negoTemplateContentActivity;
}
