package com.meltatia.activity.patient;

import android.view.View;

class PatientPhotoLoadRunnable implements Runnable {
	PatientPhotoLoadRunnable(PatientPhotoClickListener parent){
		this.parent = parent;
	}
	@Override
	public void run() {
		// Resets the viewer, then hides mParent, as PatientHideParentRunnable does.
		parent.activity.showActionBar();
		parent.activity.mParent.setVisibility(View.GONE);
	}
	final PatientPhotoClickListener parent;
}
