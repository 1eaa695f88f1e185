/*
 * Shows a confirmation dialog before the template being edited is deleted. The message comes from
 * the intent's type extra: "1" gives follow-up template wording, "2" gives instruction template
 * wording, and any other value leaves the message view untouched. The dialog is stored in the
 * activity's dialog field, where CancelDialogClickListener dismisses it; the confirm button goes
 * to DeleteTemplateClickListener.
 */
package com.meltatia.activity.platform.interview;

import com.meltatia.R;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

class DeleteTemplateClickListener2 implements View.OnClickListener {
    final EditTemplateActivity activity;

    DeleteTemplateClickListener2(EditTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.custom_dialog, null);
        builder.setView(dialogView);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.btn_dialog_quxiao);
        TextView tvFun = (TextView) dialogView.findViewById(R.id.btn_dialog_queding);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.txt_content);
        String type = this.activity.getIntent().getStringExtra("type");
        // Null and empty type skip both checks, so contentEquals is never called on null.
        if (!(type == null || type.contentEquals(""))) {
            if (type.contentEquals("1")) {
                tvMessage.setText("确定删除该随访模板么？");
            } else if (type.contentEquals("2")) {
                tvMessage.setText("确定删除该叮嘱模板么？");
            }
        }
        tvCancel.setOnClickListener(new CancelDialogClickListener(this));
        tvFun.setOnClickListener(new DeleteTemplateClickListener(this));
        this.activity.dialog = builder.create();
        this.activity.dialog.show();
        this.activity.dialog.setCanceledOnTouchOutside(false);
    }
}
