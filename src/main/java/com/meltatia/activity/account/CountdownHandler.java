package com.meltatia.activity.account;

import com.meltatia.R;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

// 倒计时界面控制
class CountdownHandler implements Handler.Callback {
    private final RegistActivity activity;

    CountdownHandler(RegistActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean handleMessage(Message msg) {
        // What 1 carries elapsed seconds in arg1 and the button shows 60 minus that, e.g. arg1 15
        // shows "45s".
        if (msg.what == 1) {
            int count = msg.arg1;
            activity.getCodeButton.setText("" + (60 - count) + "s");
        } else if (msg.what == 2) {
            // What 2 ends the countdown and restores the button's clickable state and label.
            activity.getCodeButton.setClickable(true);
            activity.getCodeButton.setBackground(activity.getResources()
                    .getDrawable(R.drawable.bg_btn_send_code));
            activity.getCodeButton.setText("获取验证码");
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
