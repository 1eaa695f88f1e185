package com.meltatia.activity.account;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.Utils;

import java.util.Timer;

// 发送验证码
class SendCodeClickListener2 implements View.OnClickListener {
    final RegistActivity activity;

    SendCodeClickListener2(RegistActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        if (Utils.isMobileNO(activity.phoneInput.getText().toString().trim())) {//作手机的有效性验证、

            activity.requestSmCode();
            // Resets elapsed seconds so every tap starts again from 60.
            activity.countdown = 0;
            // The button stays unclickable until the task reaches 60 ticks and posts what 2.
            activity.getCodeButton.setClickable(false);
            activity.getCodeButton.setBackground(activity
                    .getResources().getDrawable(R.drawable.bg_btn_send_code_disabled));
            activity.countdownTimer = new Timer();
            activity.countdownTask = new CountdownTask2(this);
            // The first tick comes after one second and then one every second, all on the Timer's
            // own thread.
            activity.countdownTimer.schedule(activity.countdownTask, 1000, 1000);
        } else {
            Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        }
    }
}
