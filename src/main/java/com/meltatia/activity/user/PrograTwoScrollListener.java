/*
 * Pages PrograTwoFragment's list: once scrolling stops with the last item visible, it either
 * requests the next page or shows a toast saying there is no more.
 */
package com.meltatia.activity.user;

import android.widget.AbsListView;
import android.widget.Toast;

class PrograTwoScrollListener implements AbsListView.OnScrollListener {
    private final PrograTwoFragment fragment;

    PrograTwoScrollListener(PrograTwoFragment prograTwoFragment) {
        fragment = prograTwoFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 判断是否滚动到底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                // pageIndex rises before requestData, for example from 1 to 2, so the request
                // reads the new page. The toast is skipped when the fragment has no activity.
                if (fragment.hasMore) {
                    fragment.pageIndex++;
                    fragment.requestData();
                } else if (fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
