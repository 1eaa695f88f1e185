/*
 * Loads the next page of plans when scrolling stops at the last list item, or shows a short "no
 * more" toast once the activity's hasMore flag is false.
 */
package com.meltatia.activity.platform.interview;

import android.widget.AbsListView;
import android.widget.Toast;

class MorePlanScrollListener implements AbsListView.OnScrollListener {
    final MorePlanActivity activity;

    MorePlanScrollListener(MorePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 20 items, the trigger needs last visible position 19 when the scroll goes
        // idle.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (activity.hasMore) {
                activity.pageIndex++;
                activity.loadPlans();
            } else {
                Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }
}
