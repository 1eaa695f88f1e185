package com.meltatia.activity.platform.pedia;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
	final AddPediaActivity activity;
	PhotoClickListener(AddPediaActivity activity_) {
		activity = activity_;
		}
	@Override
	public void onClick(View view) {
		activity.mBg.startAnimation(activity.fadeOutAnimation);
		// Starts the fade-out, then passes photoInfo and PhotoUploadFinishRunnable to
		// mPhotoView.animaTo.
		activity.mPhotoView.animaTo(activity.photoInfo, new PhotoUploadFinishRunnable(this));
		}
	}
