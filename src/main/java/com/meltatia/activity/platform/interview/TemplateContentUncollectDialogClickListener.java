/*
 * Shows the same uncollect confirmation as TemplateContentFavoriteDialogClickListener, with the
 * same prompt and layout. It wires the UncollectDialog cancel and confirm listeners, which dismiss
 * the dialog and, on confirm, call deleteCollection.
 */
package com.meltatia.activity.platform.interview;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;

class TemplateContentUncollectDialogClickListener implements View.OnClickListener {
    final TemplateContentActivity activity;

    TemplateContentUncollectDialogClickListener(TemplateContentActivity templateContentActivity) {
        this.activity = templateContentActivity;
    }

    @Override public void onClick(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.delete_temp_dialog, null);
        dialogBuilder.setView(dialogView);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        ((TextView) dialogView.findViewById(R.id.tv)).setText("是否确认取消收藏此模板?");

        // Both listeners receive this instance and reach the activity through its field.
        tvCancel.setOnClickListener(new UncollectDialogCancelClickListener(this));
        tvConfirm.setOnClickListener(new UncollectDialogConfirmClickListener(this));

        activity.progressDialog = dialogBuilder.create();
        activity.progressDialog.show();
        // Set after show; it keeps outside taps from closing the dialog.
        activity.progressDialog.setCanceledOnTouchOutside(false);
    }
}
