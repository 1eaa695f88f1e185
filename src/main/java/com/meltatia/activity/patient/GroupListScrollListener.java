/*
 * Loads the next page of groups in ChooseGroupActivity when the user stops scrolling at the end of
 * the list, or shows a short toast when hasMore is false.
 */
package com.meltatia.activity.patient;

import android.widget.AbsListView;
import android.widget.Toast;

class GroupListScrollListener implements AbsListView.OnScrollListener {
    final ChooseGroupActivity activity;

    GroupListScrollListener(ChooseGroupActivity chooseGroupActivity) {
        activity = chooseGroupActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only once scrolling is idle and the last item is visible; with 20 items,
        // getLastVisiblePosition must equal 19.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (activity.hasMore) {
                // pageIndex is raised before loadGroups so the request asks for the following
                // page, for example page 2 after page 1.
                activity.pageIndex++;

                activity.loadGroups(activity.getIntent().getStringExtra("departmentId"));
            } else {
                Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
