/*
 * A GridView that swallows move events and measures itself at the full height of its content, so
 * every row is laid out at once.
 */
package com.meltatia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consuming ACTION_MOVE without passing it on stops scrolling, while down and up events
        // still reach the grid, so taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 高度按内容全部展开
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two high bits of a MeasureSpec hold the mode, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2 is 536870911, which is large enough that AT_MOST lets the grid
        // take its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
