/*
 * Loads the next page of banners when scrolling stops with the last row visible and the activity
 * reports more data.
 */
package com.meltatia.activity.user;

import android.widget.AbsListView;

final class MyBannerScrollListener implements AbsListView.OnScrollListener {
    final MyBannerActivity activity;

    MyBannerScrollListener(MyBannerActivity activity) { this.activity = activity; }
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // download more
        if ((scrollState == SCROLL_STATE_IDLE) &&
                (view.getLastVisiblePosition() == view.getCount() - 1) && activity.hasMore) {
            // Raised before requestData is called; MyBannerRefreshHandler sets it back to 1 on
            // pull-to-refresh.
            activity.pageIndex++;
            activity.requestData();
        }
    }
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
}
