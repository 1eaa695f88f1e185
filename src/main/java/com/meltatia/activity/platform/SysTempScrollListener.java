/*
 * Pages SysTempActivity forward when scrolling stops with the last row visible. If the previous
 * reply set hasMore to false, it shows a no-more toast instead.
 */
package com.meltatia.activity.platform;

import android.widget.AbsListView;
import android.widget.Toast;

class SysTempScrollListener implements AbsListView.OnScrollListener {

  final SysTempActivity activity;

  SysTempScrollListener(SysTempActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if(scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1){
      if(activity.hasMore){
        // onErrorHappened and a failed status both undo this increment for pages past 1.
        activity.pageIndex++;
        activity.loadList();
      }else{
        Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
