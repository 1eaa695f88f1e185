/*
 * Loads the next page of the follow-up list when scrolling stops at the last item.
 */
package com.meltatia.activity.patient;

import android.widget.AbsListView;
import android.widget.Toast;

class FollowupScrollListener implements AbsListView.OnScrollListener {
	final FollowupActivity activity;

	FollowupScrollListener(FollowupActivity followupActivity) {
		this.activity = followupActivity;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int i) {
		// State 0 is the idle state. The position check means the last row is visible; for
		// example, 20 rows give a last visible position of 19.
		if (i == 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
			if (this.activity.hasMore) {
				this.activity.pageIndex = this.activity.pageIndex + 1;
				this.activity.loadPlanList();
				return;
			}
			// When there are no more pages, the user gets a short toast instead.
			Toast.makeText(this.activity, "没有更多了", 0).show();
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int i, int i2, int i3) {
	}
}
