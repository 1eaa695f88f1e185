/*
 * When its timer fires, sets LoginActivity's exitPending flag back to false.
 */
package com.meltatia.activity.account;

import java.util.TimerTask;

class LoginResetTask extends TimerTask {
	final LoginActivity activity;

	LoginResetTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.exitPending = false;
	}
}
