/*
 * When the timer fires, opens GuidePageActivity and finishes WelcomeActivity, but only if
 * splashTimer is still set.
 */
package com.meltatia.activity.account;

import android.content.Intent;

import java.util.TimerTask;

class GuidePageTimerTask extends TimerTask {
	final WelcomeActivity activity;

	GuidePageTimerTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.splashTimer != null) {
			// Cancelling first stops this Timer from running anything again.
			this.activity.splashTimer.cancel();
			Intent intent = new Intent(this.activity,
					GuidePageActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
		}
	}
}
