/*
 * Adds only constructors; all measuring comes from MyListView's onMeasure, so its height is the
 * summed height of its rows.
 */
package com.meltatia.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ListView that never scrolls by itself: like MyListView, it takes its full content height inside a scroll view.
 */
public class NoScrollListView extends MyListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
