package com.meltatia.activity.patient;

import android.view.View;

class PatientBaseHideRunnable implements Runnable {

	PatientBaseHideRunnable(PatientBaseActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		// Resets the viewer, then hides mParent.
		activity.showActionBar();
		activity.mParent.setVisibility(View.GONE);
	}

	final PatientBaseActivity activity;
}
