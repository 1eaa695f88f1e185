// Replacement for SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenu: the items of one
// row's menu.
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    /**
     * The context is dropped here; the library's SwipeMenu keeps it and hands it back through
     * getContext().
     */
    public SwipeMenu(Context context) {
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
