/*
 * Closes the full-screen photo: it fades out the background and animates the photo back to the
 * bounds saved in photoInfo when it was opened, and the runnable then hides the overlay.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalPhotoClickListener implements View.OnClickListener {
  final BookMedicalActivity activity;

  BookMedicalPhotoClickListener(BookMedicalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.mBg.startAnimation(activity.fadeOutAnimation);
    activity.mPhotoView.animaTo(activity.photoInfo, new BookMedicalPhotoAnimationRunnable(this));
  }
}
