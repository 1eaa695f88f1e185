/*
 * Loads the next page when the list comes to rest with its last row visible. It picks the latest
 * or history request by tabType in the same way as the refresh handler.
 */
package com.meltatia.activity.patient;

import android.widget.AbsListView;
import android.widget.Toast;

class RequestFragmentScrollListener implements AbsListView.OnScrollListener {
  final RequestFragment fragment;

  RequestFragmentScrollListener(RequestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      // With 20 rows, this passes when position 19 is the last visible one; the check runs only on
      // the idle state, not during scrolling.
      if (view.getLastVisiblePosition() == view.getCount() - 1) {
        // 滚动到底部时加载下一页
        if (fragment.hasMore) {
          fragment.pageIndex++;
          if (fragment.tabType.contentEquals("1")) {
            fragment.requestLatest();
          } else {
            fragment.requestHistory();
          }
        } else {
          // getActivity can return null when the fragment is not attached, so the toast is skipped
          // then.
          if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
          }
        }
      }
    }
  }

  @Override
  public void onScroll(AbsListView absListView, int i, int i1, int i2) {

  }

}
