package com.meltatia.activity.patient;

import android.view.View;

class PatientPhotoLoadRunnable implements Runnable {
	PatientPhotoLoadRunnable(PatientPhotoClickListener parent){
		this.parent = parent;
	}
	@Override
	public void run() {
		// Shows the action bar again, then hides mParent, as PatientHideParentRunnable does.
		parent.activity.showActionBar();
		parent.activity.mParent.setVisibility(View.GONE);
	}
	final PatientPhotoClickListener parent;
}
