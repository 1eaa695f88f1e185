package com.meltatia.adapter;

import android.view.View;

/**
 * Closes the confirmation dialog without deleting anything.
 */
class HomePageDeleteCancelListener implements View.OnClickListener {
    final HomePageDeleteClickListener owner;

    HomePageDeleteCancelListener(HomePageDeleteClickListener paramHomePageDeleteClickListener) {
        this.owner = paramHomePageDeleteClickListener;
    }

    public void onClick(View paramView) {
        this.owner.adapter.dialog.dismiss();
    }
}
