/*
 * Runs after the full-screen photo has animated back, restoring the action bar and hiding the
 * full-screen container mParent.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalPhotoAnimationRunnable implements Runnable {
  final BookMedicalPhotoClickListener outer;

  BookMedicalPhotoAnimationRunnable(BookMedicalPhotoClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.activity.showActionBar();
    outer.activity.mParent.setVisibility(View.GONE);
  }
}
