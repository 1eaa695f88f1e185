/*
 * Timer task that sets MainActivity.exitPending back to false when it fires; it runs on the
 * timer's thread rather than the UI thread.
 */
package com.meltatia.activity;

import java.util.TimerTask;

/**
 * 延迟重置退出标志
 */
class MainResetFlagTask extends TimerTask {

    final MainActivity activity;

    MainResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.exitPending = false;
    }
}
