/*
 * Pages SysPediaActivity forward when a scroll comes to rest with the final row visible. When
 * hasMore is false, it shows a no-more toast instead.
 */
package com.meltatia.activity.platform;

import android.widget.AbsListView;
import android.widget.Toast;

class SysPediaScrollListener implements AbsListView.OnScrollListener {

  final SysPediaActivity activity;

  SysPediaScrollListener(SysPediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScroll(AbsListView view, int first, int visible, int total) {

  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // For example, 20 rows with last visible index 19 and hasMore true moves from page 2 to page 3
    // and loads it.
    if(scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount()-1){
      if(activity.hasMore){
        activity.pageIndex++;
        activity.loadPedia();
      }else{
        Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
