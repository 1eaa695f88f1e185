package com.meltatia.activity.patient;

import android.view.View;

class PatientBasePhotoLoadRunnable implements Runnable {
	PatientBasePhotoLoadRunnable(PatientBaseClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// Shows the action bar again, then hides mParent.
		parent.activity.showActionBar();
		parent.activity.mParent.setVisibility(View.GONE);
	}

	final PatientBaseClickListener parent;
}
