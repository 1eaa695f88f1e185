/*
 * A PtrFrameLayout whose intercept check adds up how far a gesture has moved on each axis.
 * Gestures that are mostly horizontal are left to the children instead of the pull-to-refresh
 * handling.
 */
package com.meltatia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 横向滑动距离大于纵向时不拦截事件
 */

public class MyPtrFrameLayout extends PtrFrameLayout {

    private float mXDistance;

    private float mLastX;

    private float mYDistance;

    private float mLastY;

    public MyPtrFrameLayout(Context context) {
        super(context);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the totals, so distances never carry over from one touch
                // to the next.
                mXDistance = mYDistance = 0f;
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // The totals add absolute steps, so back-and-forth motion still counts. For
                // example, moves of (5,2) then (3,4) give X 8 and Y 6, so the gesture is not
                // intercepted.
                mXDistance += Math.abs(currentX - mLastX);
                mYDistance += Math.abs(currentY - mLastY);
                mLastX = currentX;
                mLastY = currentY;

                // Ties and mostly vertical moves fall through to the parent's pull-to-refresh
                // check.
                if (mXDistance > mYDistance) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
