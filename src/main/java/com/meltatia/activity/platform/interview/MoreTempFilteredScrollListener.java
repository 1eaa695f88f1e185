/*
 * When an idle scroll ends on the last list item, it advances pageIndex and loads department
 * templates if the activity's hasMoreMy flag is set. Otherwise it shows a short "no more" toast.
 */
package com.meltatia.activity.platform.interview;

import android.widget.AbsListView;
import android.widget.Toast;

class MoreTempFilteredScrollListener implements AbsListView.OnScrollListener {
    final MoreTempActivity activity;

    MoreTempFilteredScrollListener(MoreTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (activity.hasMoreMy) {
                // pageIndex is the same activity field that MoreTempScrollListener increments, so
                // both listeners advance one shared counter.
                activity.pageIndex++;
                activity.loadDepartTemplates();
            } else {
                Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }
}
