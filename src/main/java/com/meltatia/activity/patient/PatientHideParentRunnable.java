package com.meltatia.activity.patient;

import android.view.View;

class PatientHideParentRunnable implements Runnable {

	PatientHideParentRunnable(PatientActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		// Closes the overlay: shows the action bar again, then hides mParent.
		activity.showActionBar();
		activity.mParent.setVisibility(View.GONE);
	}

	final PatientActivity activity;
}
