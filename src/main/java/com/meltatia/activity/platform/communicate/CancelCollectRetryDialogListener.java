/*
 * Builds the same uncollect confirmation as CancelCollectDialogListener, with the same layout,
 * text and confirmDialog field. The only difference is that the cancel and confirm buttons get
 * CancelCollectRetryNoListener and CancelCollectRetryYesListener, which reach the activity through
 * this listener.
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
class CancelCollectRetryDialogListener implements View.OnClickListener {

    CancelCollectRetryDialogListener(NegoTemplateContentActivity negoTemplateContentActivity) {
        this.negoTemplateContentActivity = negoTemplateContentActivity;
    }

    @Override
    public void onClick(View v) {

        // No AuthorityHelper check is made before the dialog is shown.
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
        collectCancel.setOnClickListener(new CancelCollectRetryNoListener(this));
        collectConfirm.setOnClickListener(new CancelCollectRetryYesListener(this));
        // Stored on the activity so the Retry listeners can dismiss this dialog later.
        negoTemplateContentActivity.confirmDialog = collectBuilder.create();
        negoTemplateContentActivity.confirmDialog.show();
        // Blocks only outside touches; the buttons and the back key still close it.
        negoTemplateContentActivity.confirmDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The Retry button listeners read the activity from here.
     */
    final NegoTemplateContentActivity negoTemplateContentActivity;

}
