package com.meltatia.activity.user;

import android.view.View;

class HideParentRunnable implements Runnable {

    private final DoctorHomepageNewsActivity activity;

    HideParentRunnable(DoctorHomepageNewsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the action bar again first, then hides mParent with GONE, so it takes no layout
     * space.
     */
    @Override
    public void run() {
        activity.showActionBar();
        activity.mParent.setVisibility(View.GONE);
    }
}
