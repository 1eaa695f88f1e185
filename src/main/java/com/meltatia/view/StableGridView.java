/*
 * A grid view that consumes every move touch event, so dragging cannot scroll it. Down, up and
 * other events still reach the normal GridView handling.
 */
package com.meltatia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class StableGridView extends GridView {

    public StableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StableGridView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true stops each ACTION_MOVE here, before GridView handles it.
        if(ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

}
