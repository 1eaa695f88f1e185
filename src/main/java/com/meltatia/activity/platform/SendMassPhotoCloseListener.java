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
        // The background fades at once; SendMassHideRunnable, passed to mPhotoView.a, hides the
        // action bar and mParent.
        activity.mBg.startAnimation(activity.fadeOut);
        activity.mPhotoView.a(activity.photoHelper, new SendMassHideRunnable(this));
    }
}
