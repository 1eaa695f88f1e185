/*
 * Loads the next page of my templates when an idle scroll ends on the last item, as long as either
 * the my-templates flag or the collection flag says more remain. Otherwise it shows a short "no
 * more" toast.
 */
package com.meltatia.activity.platform.interview;

import android.widget.AbsListView;
import android.widget.Toast;

class MoreTempScrollListener implements AbsListView.OnScrollListener {
    final MoreTempActivity activity;

    MoreTempScrollListener(MoreTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (activity.hasMoreMy || activity.hasMoreCollection) {
                // Either flag being true is enough to request another page through
                // loadMyTemplates.
                activity.pageIndex++;
                activity.loadMyTemplates();
            } else {
                Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }
}
