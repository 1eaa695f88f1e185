package com.meltatia.activity.user;

import android.view.View;

/**
 * Passed to animaTo as the completion action. It shows the action bar again and hides the preview
 * container once the photo has returned.
 */
class HidePhotoViewRunnable implements Runnable {
    final HomepageCloseClickListener clickListener;

    HidePhotoViewRunnable(HomepageCloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.showActionBar();
        clickListener.activity.mParent.setVisibility(View.GONE);
    }
}
