/*
 * Runs one second after a SUCCESS response. It cancels splashTimer if set, then calls
 * WelcomeActivity's requestUserInfo and requestQualifyInfo without finishing the activity.
 */
package com.meltatia.activity.account;

import java.util.TimerTask;

class WelcomeSuccessTask extends TimerTask {
	final WelcomeResponseListener listener;

	WelcomeSuccessTask(WelcomeResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (this.listener.activity.splashTimer != null)
			this.listener.activity.splashTimer.cancel();
		this.listener.activity.requestUserInfo();
		this.listener.activity.requestQualifyInfo();
	}
}
