/*
 * Runs one countdown tick on the Timer's thread. It increments activity.retryCount and posts to
 * activity.handler either message 1 with the count, or message 2 once 60 ticks are reached and the
 * timer is cancelled.
 */
package com.meltatia.activity.user;

import android.os.Message;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {

    private final SendCodeClickListener clickListener;

    CountdownTimerTask(SendCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.retryCount++;
        // retryCount starts at 0 and ticks every second, so ticks 1 to 59 send the count and the
        // 60th tick ends the countdown.
        if (clickListener.activity.retryCount >= 60) {
            if (clickListener.activity.timer != null) {
                clickListener.activity.timer.cancel();
            }
            if (clickListener.activity.timerTask != null) {
                clickListener.activity.timerTask.cancel();
            }
            // The button is changed by CountdownHandler through the handler, not directly from
            // this Timer thread.
            clickListener.activity.handler.sendEmptyMessage(2);
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = clickListener.activity.retryCount;
            clickListener.activity.handler.sendMessage(msg);
        }
    }
}
