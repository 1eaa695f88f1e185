/*
 * Reaches the detail activity through the ShareClickListener it holds and calls shareArticle on it
 * when clicked.
 */
package com.meltatia.activity.news;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final ShareClickListener shareClick;

    RefreshClickListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void onClick(View v) {
        shareClick.activity.shareArticle();
    }
}
