// Replacement for SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenuCreator.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
