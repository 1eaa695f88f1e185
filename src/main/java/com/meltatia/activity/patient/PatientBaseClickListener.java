package com.meltatia.activity.patient;

import android.view.View;

class PatientBaseClickListener implements View.OnClickListener {
	PatientBaseClickListener(PatientBaseActivity act){
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		// Starts the fade, then passes photoAttacher with a runnable that shows the action bar
		// again and hides mParent.
		activity.mBg.startAnimation(activity.fadeOutAnimation);
		activity.mPhotoView.animaTo(activity.photoAttacher,
				new PatientBasePhotoLoadRunnable(this));
	}
	
	final PatientBaseActivity activity;
}
