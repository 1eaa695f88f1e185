package com.meltatia.activity.platform;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SendMassHandlerCallback implements Handler.Callback {
    final SendMassActivity activity;

    SendMassHandlerCallback(SendMassActivity a) {
        activity = a;
    }

    @Override
    public boolean handleMessage(Message message) {
        // 1 reports that every text went out, 2 a failed send; returning false still lets the
        // Handler's own handleMessage run.
        if (message.what == 1) {
            Toast.makeText(activity, "发送完成", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else if (message.what == 2) {
            Toast.makeText(activity, "发送失败，请重试", Toast.LENGTH_SHORT).show();
            activity.btnRemark.setClickable(true);
        }
        return false;
    }
}
