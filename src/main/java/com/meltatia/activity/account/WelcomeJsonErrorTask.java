/*
 * Runs one second after a welcome response whose status could not be read. It cancels splashTimer
 * if set, then always opens LoginActivity and finishes WelcomeActivity.
 */
package com.meltatia.activity.account;

import android.content.Intent;

import java.util.TimerTask;

class WelcomeJsonErrorTask extends TimerTask {
	final WelcomeResponseListener listener;

	WelcomeJsonErrorTask(WelcomeResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (this.listener.activity.splashTimer != null)
			this.listener.activity.splashTimer.cancel();
		Intent intent = new Intent(this.listener.activity,
				LoginActivity.class);
		this.listener.activity.startActivity(intent);
		this.listener.activity.finish();
	}
}
