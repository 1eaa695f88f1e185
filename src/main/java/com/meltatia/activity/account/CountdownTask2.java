package com.meltatia.activity.account;

import android.os.Message;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so it only posts messages to uiHandler and never touches views.
 */
class CountdownTask2 extends TimerTask {
    private final SendCodeClickListener2 activity;

    CountdownTask2(SendCodeClickListener2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.countdown++;

        // At 60 it cancels both the timer and this task and posts what 2. Below 60 it posts what 1
        // with the count.
        if (activity.activity.countdown >= 60) {
            if (activity.activity.countdownTimer != null) {
                activity.activity.countdownTimer.cancel();
            }

            if (activity.activity.countdownTask != null) {
                activity.activity.countdownTask.cancel();
            }

            activity.activity.uiHandler.sendEmptyMessage(2);
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = activity.activity.countdown;
            activity.activity.uiHandler.sendMessage(msg);
        }
    }

}
