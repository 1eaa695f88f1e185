/*
 * Loads the next news page when scrolling stops with the last row visible, or shows a short toast
 * when hasMore is false.
 */
package com.meltatia.activity.news;

import android.widget.AbsListView;
import android.widget.Toast;

class InformationScrollListener implements AbsListView.OnScrollListener {
    final InformationActivity activity;

    InformationScrollListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
            // Example: 20 rows give a count of 20, so the check passes when position 19 is the
            // last visible one; pageIndex rises before loadNews, so the next page is requested.
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                if(activity.hasMore){
                    activity.pageIndex++;
                    activity.loadNews();
                } else {
                    Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
