package com.meltatia.activity.patient;

import android.view.View;

class PatientBasePhotoLoadRunnable implements Runnable {
	PatientBasePhotoLoadRunnable(PatientBaseClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// Resets the viewer, then hides mParent.
		parent.activity.showActionBar();
		parent.activity.mParent.setVisibility(View.GONE);
	}

	final PatientBaseClickListener parent;
}
