/*
 * Closes the full-screen photo preview. It starts the background hide animation and animates the
 * large photo back to the saved photoInfo, then HidePhotoViewRunnable finishes the close.
 */
package com.meltatia.activity.user;

import android.view.View;

class HomepageCloseClickListener implements View.OnClickListener {
    final DoctorHomepageNewsActivity activity;

    HomepageCloseClickListener(DoctorHomepageNewsActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        activity.mBg.startAnimation(activity.hideAnim);
        activity.mPhotoView.animaTo(activity.photoInfo, new HidePhotoViewRunnable(this));
    }
}
