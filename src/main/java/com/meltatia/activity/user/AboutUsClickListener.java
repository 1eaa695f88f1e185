/*
 * Dismisses the activity's dialog when it is not null, then always sets the logo view clickable
 * again, whether or not a dialog was shown.
 */
package com.meltatia.activity.user;

import android.view.View;

class AboutUsClickListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsClickListener(AboutUsActivity context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		activity.ivLogo.setClickable(true);
	}
}
