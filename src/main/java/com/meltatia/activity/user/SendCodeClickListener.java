/*
 * Starts the verification-code countdown on BoActivity. It checks the phone format, rejects the
 * account's own number, then stores newPhone, calls initActionBar, disables commitButton and
 * starts a Timer. The Timer runs CountdownTimerTask every second, starting after one second. The
 * activity field is package-visible so CountdownTimerTask can read and update retryCount, timer,
 * timerTask and handler.
 */
package com.meltatia.activity.user;

import android.view.View;

import com.meltatia.R;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;

import java.util.Timer;

class SendCodeClickListener implements View.OnClickListener {
    final BoActivity activity;

    SendCodeClickListener(BoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both checks use the trimmed text, while newPhone below is stored untrimmed.
        if (!Utils.isMobileNO(activity.phoneInput.getText().toString().trim())) {
            activity.phoneInput.setError("请输入正确的手机号码");
            activity.phoneInput.setFocusable(true);
        } else {
            activity.phoneInput.setError(null);
            if (activity.phoneInput.getText().toString().trim().contentEquals(Preference.getString("preference_phone"))) {
                activity.phoneInput.setError("您不能绑定本账号手机号码");
                activity.phoneInput.setFocusable(true);
            } else {
                activity.phoneInput.setError(null);
                activity.newPhone = activity.phoneInput.getText().toString();
                activity.initActionBar();
                // retryCount is reset before scheduling so each countdown shows 59s down to the
                // end again.
                activity.retryCount = 0;
                activity.commitButton.setClickable(false);
                activity.commitButton.setBackgroundResource(R.drawable.bg_btn_send_code_disabled);
                // A new Timer is made on each valid click; the button stays unclickable until
                // message 2 from CountdownTimerTask makes it clickable again.
                activity.timer = new Timer();
                activity.timerTask = new CountdownTimerTask(this);
                activity.timer.schedule(activity.timerTask, 1000, 1000);
            }
        }
    }
}
