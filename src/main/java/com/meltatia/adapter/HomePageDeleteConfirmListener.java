/*
 * Handles the Yes button: it closes the adapter's dialog, then asks the adapter to delete the
 * article whose id the owning listener holds.
 */
package com.meltatia.adapter;

import android.view.View;

class HomePageDeleteConfirmListener implements View.OnClickListener {
    HomePageDeleteConfirmListener(HomePageDeleteClickListener owner) {
        this.owner = owner;
    }

    final HomePageDeleteClickListener owner;

    public void onClick(View v) {
        this.owner.adapter.dialog.dismiss();
        this.owner.adapter.deleteArticle(this.owner.entity.getId());
    }
}
