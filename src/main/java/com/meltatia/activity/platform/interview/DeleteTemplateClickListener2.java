package com.meltatia.activity.platform.interview;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Confirmation dialog for deleting a template; its message depends on the "type" extra.
 */
class DeleteTemplateClickListener2 implements View.OnClickListener {
    final EditTemplateActivity activity;

    DeleteTemplateClickListener2(EditTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View dialogView = LayoutInflater.from(this.activity).inflate(2130968724, null);
        builder.setView(dialogView);
        TextView tvCancel = (TextView) dialogView.findViewById(2131689844);
        TextView tvFun = (TextView) dialogView.findViewById(2131689845);
        TextView tvMessage = (TextView) dialogView.findViewById(2131689927);
        String type = this.activity.getIntent().getStringExtra("type");
        // With a missing, empty or unlisted type, the message keeps whatever text the layout gives
        // it.
        if (!(type == null || type.contentEquals(""))) {
            if (type.contentEquals("1")) {
                tvMessage.setText("确定删除该随访模板么？");
            } else if (type.contentEquals("2")) {
                tvMessage.setText("确定删除该叮嘱模板么？");
            }
        }
        tvCancel.setOnClickListener(new CancelDialogClickListener(this));
        tvFun.setOnClickListener(new DeleteTemplateClickListener(this));
        // Kept on the activity so CancelDialogClickListener can dismiss it.
        this.activity.dialog = builder.create();
        this.activity.dialog.show();
        this.activity.dialog.setCanceledOnTouchOutside(false);
    }
}
