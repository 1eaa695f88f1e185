/*
 * PhotoClickListener hands this to mPhotoView.animaTo; when run, it shows the action bar again and
 * hides mParent.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

class PhotoUploadFinishRunnable implements Runnable {
	final PhotoClickListener listener;
	PhotoUploadFinishRunnable(PhotoClickListener listener_) {
		listener = listener_;
		}
	@Override
	public void run() {
		listener.activity.showActionBar();
		listener.activity.mParent.setVisibility(View.GONE);
		}
	}
