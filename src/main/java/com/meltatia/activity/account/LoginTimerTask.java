package com.meltatia.activity.account;

import android.content.Intent;

import java.util.TimerTask;

class LoginTimerTask extends TimerTask {
	final WelcomeActivity activity;

	LoginTimerTask(WelcomeActivity paramWelcomeActivity) {
		this.activity = paramWelcomeActivity;
	}

	@Override
	public void run() {
		if (this.activity.splashTimer != null) {
			this.activity.splashTimer.cancel();
			Intent localIntent = new Intent(this.activity, LoginActivity.class);
			this.activity.startActivity(localIntent);
			this.activity.finish();
		}
	}
}
