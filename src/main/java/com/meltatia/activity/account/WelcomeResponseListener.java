/*
 * Reads the status from the welcome response and schedules one of three one-shot tasks on a new
 * splashTimer after 1 second. SUCCESS leads to WelcomeSuccessTask, any other status to
 * WelcomeFailTask, and an unreadable status to WelcomeJsonErrorTask.
 */
package com.meltatia.activity.account;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class WelcomeResponseListener implements Response.Listener<JSONObject> {
	final WelcomeActivity activity;

	WelcomeResponseListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			String tempString = response.getString("status");
			// contentEquals is case-sensitive, so only the exact text SUCCESS takes this branch.
			if (tempString.contentEquals("SUCCESS")) {
				this.activity.splashTimer = new Timer();
				this.activity.splashTimer.schedule(
						new WelcomeSuccessTask(this), 1000L);
			} else {
				this.activity.splashTimer = new Timer();
				this.activity.splashTimer.schedule(new WelcomeFailTask(this),
						1000L);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.activity.splashTimer = new Timer();
			this.activity.splashTimer.schedule(new WelcomeJsonErrorTask(this),
					1000L);
		}
	}
}
