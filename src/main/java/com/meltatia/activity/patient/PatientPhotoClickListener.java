/*
 * Fades mBg and, when a history fragment exists, animates the photo view back to the picture
 * adapter's photo info, then restores the action bar.
 */
package com.meltatia.activity.patient;

import android.view.View;

class PatientPhotoClickListener implements View.OnClickListener {
	PatientPhotoClickListener(PatientActivity act){
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.mBg.startAnimation(activity.fadeOutAnimation);
		// Without a history fragment the fade still runs, but the overlay is not closed.
		if (activity.historyFragment != null) {
  		  // The adapter must already hold a picture adapter here.
  		  activity.photoAttacher = activity.historyFragment.getAdapter().getPicAdapter().getPhotoInfo();
  		  activity.mPhotoView.animaTo(activity.photoAttacher,
  					new PatientPhotoLoadRunnable(this));
		  }
	}
	final PatientActivity activity;
}
