/*
 * Loads the next page when scrolling stops at the list's last item. pageIndex is advanced, then
 * netType decides which request runs and which flags mean more pages remain, with a toast when
 * none do.
 */
package com.meltatia.activity.platform.pedia;

import android.widget.AbsListView;
import android.widget.Toast;

class MorePediaScrollListener implements AbsListView.OnScrollListener {
    final MorePediaActivity activity;

    MorePediaScrollListener(MorePediaActivity act){
        activity = act;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        /**
         * 滚到最后一条信息，继续请求网络
         *
         */
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
            activity.pageIndex ++ ;


            if (activity.netType.contentEquals("1")) {
                // For type "1", either flag is enough to keep paging; type "2" checks only
                // hasMoreMy.
                if (activity.hasMoreMy || activity.hasMoreCollection) {
                    activity.requestMyPedia();
                } else {
                    Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            if (activity.netType.contentEquals("2")) {
                if (activity.hasMoreMy) {
                    activity.requestDepartPedia();
                } else {
                    Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Nothing is done on each scroll frame; paging waits for the idle state.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
