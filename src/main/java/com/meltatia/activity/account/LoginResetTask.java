package com.meltatia.activity.account;

import java.util.TimerTask;

class LoginResetTask extends TimerTask {
	final LoginActivity activity;

	LoginResetTask(LoginActivity paramLoginActivity) {
		this.activity = paramLoginActivity;
	}

	@Override
	public void run() {
		this.activity.exitPending = false;
	}
}
