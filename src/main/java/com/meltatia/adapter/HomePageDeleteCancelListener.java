/*
 * Closes the adapter's confirmation dialog for the No button, reached through the owning listener,
 * and leaves the article as it is.
 */
package com.meltatia.adapter;

import android.view.View;

class HomePageDeleteCancelListener implements View.OnClickListener {
    final HomePageDeleteClickListener owner;

    HomePageDeleteCancelListener(HomePageDeleteClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.adapter.dialog.dismiss();
    }
}
