/*
 * Passed by SendMassPhotoCloseListener to mPhotoView.animaTo; when run, it shows the action bar
 * again and sets mParent to GONE.
 */
package com.meltatia.activity.platform;

import android.view.View;

class SendMassHideRunnable implements Runnable {
    final SendMassPhotoCloseListener listener;

    SendMassHideRunnable(SendMassPhotoCloseListener l) {
        listener = l;
    }

    @Override
    public void run() {
        listener.activity.showActionBar();
        listener.activity.mParent.setVisibility(View.GONE);
    }
}
