/*
 * Scroll listener that loads the next page of SysDptPediaListActivity when scrolling stops at the
 * last row; once hasMore is false, it shows a no-more toast instead.
 */
package com.meltatia.activity.platform.pedia;

import android.widget.AbsListView;
import android.widget.Toast;

class SysDptScrollListener implements AbsListView.OnScrollListener {
	final SysDptPediaListActivity activity;
	SysDptScrollListener(SysDptPediaListActivity activity_) {
		activity = activity_;
		}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Load the next page once scrolling stops at the last item
		if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
			if (activity.hasMore) {
				// The page number goes up before the request is sent; the activity steps it back
				// if that page fails.
				activity.pageIndex++;
				activity.loadPediaList();
				} else
				 Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
			}
		}
	}
