/*
 * Loads more articles when scrolling stops with the last list row visible and the activity reports
 * more data. The page index is raised before requestPedia is called.
 */
package com.meltatia.activity.user;

import android.widget.AbsListView;

final class MyHomePageScrollListener implements AbsListView.OnScrollListener {
    final MyHomePageActivity activity;

    MyHomePageScrollListener(MyHomePageActivity activity) { this.activity = activity; }
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // download more
        if ((scrollState == SCROLL_STATE_IDLE) &&
                (view.getLastVisiblePosition() == view.getCount() - 1) && activity.hasMore) {
            activity.pageIndex++;
            activity.requestPedia();
        }
    }
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
}
