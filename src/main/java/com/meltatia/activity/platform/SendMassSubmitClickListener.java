/*
 * Validates a mass send before handing off. It requires at least one selected patient and
 * non-empty content, and shows a toast otherwise, plus a field error when the text is empty. It
 * then makes sure selectedImages is non-null, disables the send button and calls
 * activity.initActionBar.
 */
package com.meltatia.activity.platform;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

class SendMassSubmitClickListener implements View.OnClickListener {
    final SendMassActivity activity;

    SendMassSubmitClickListener(SendMassActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        //发送消息
        if (activity.adapter.getPatients().size() == 0) {
            Toast.makeText(activity, "请选择患者", Toast.LENGTH_SHORT).show();
            return;
        }

        // Whitespace-only text passes, since only isEmpty is tested; a passing check clears any
        // earlier error on the field.
        if (activity.etContent.getText().toString().isEmpty()) {
            activity.etContent.setError("请输入群发内容");
            Toast.makeText(activity, "请输入群发内容", Toast.LENGTH_SHORT).show();
            return;
        } else {
            activity.etContent.setError(null);
        }

        if (activity.selectedImages == null) {
            activity.selectedImages = new ArrayList<>();
        }

        // The button is disabled against double sends; ConversationIdCallback's error path and a
        // failed send (message 2 to SendMassHandlerCallback) enable it again.
        activity.btnRemark.setClickable(false);
        activity.initActionBar();
    }

}
