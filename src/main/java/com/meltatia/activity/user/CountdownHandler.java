/*
 * Updates BoActivity's commitButton from countdown messages. Message 1 shows the seconds left, and
 * message 2 makes the button clickable again with its send-code background and label.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Message;

class CountdownHandler implements Handler.Callback {
    private final BoActivity activity;

    CountdownHandler(BoActivity activity) {
        this.activity = activity;
    }

    @TargetApi(16)
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            int retryCount = msg.arg1;
            // The label is 60 minus the tick count in arg1; for example, arg1 = 15 shows "45s".
            activity.commitButton.setText((60 - retryCount) + "s");
        } else if (msg.what == 2) {
            activity.commitButton.setClickable(true);
            activity.commitButton.setBackgroundResource(R.drawable.bg_btn_send_code);
            activity.commitButton.setText("获取验证码");
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
