package com.meltatia.activity.platform;

import android.view.View;

/**
 * Close photo view
 */
class SendMassPhotoCloseListener implements View.OnClickListener {
    final SendMassActivity activity;

    SendMassPhotoCloseListener(SendMassActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // The background fades at once; SendMassHideRunnable, passed to mPhotoView.animaTo, shows the
        // action bar again and hides mParent.
        activity.mBg.startAnimation(activity.fadeOut);
        activity.mPhotoView.animaTo(activity.photoHelper, new SendMassHideRunnable(this));
    }
}
