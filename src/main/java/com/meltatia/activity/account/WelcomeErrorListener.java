/*
 * When the welcome request fails, creates a new splashTimer that runs a WelcomeRetryTask after 2
 * seconds, which then opens LoginActivity.
 */
package com.meltatia.activity.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Timer;

class WelcomeErrorListener implements Response.ErrorListener {
	final WelcomeActivity activity;

	WelcomeErrorListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Assigning a new Timer gives the later task a splashTimer to cancel.
		this.activity.splashTimer = new Timer();
		this.activity.splashTimer.schedule(new WelcomeRetryTask(this), 2000L);
	}
}
