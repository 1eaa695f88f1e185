package com.meltatia.activity.platform.pedia;

import android.view.View;

/**
 * Shows the action bar again, then removes the photo container from layout with GONE.
 */
class HideOverlayRunnable implements Runnable {

    final AddPediaActivity activity;

    HideOverlayRunnable(AddPediaActivity act){
        activity = act;
    }

    @Override
    public void run() {
        activity.showActionBar();
        activity.mParent.setVisibility(View.GONE);
    }
}
