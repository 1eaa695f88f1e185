package com.meltatia.activity.patient;

import android.view.View;

class PatientBaseHideRunnable implements Runnable {

	PatientBaseHideRunnable(PatientBaseActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		// Shows the action bar again, then hides mParent.
		activity.showActionBar();
		activity.mParent.setVisibility(View.GONE);
	}

	final PatientBaseActivity activity;
}
