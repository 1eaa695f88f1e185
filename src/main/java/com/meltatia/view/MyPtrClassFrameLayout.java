/*
 * A PtrClassicFrameLayout that records every requestDisallowInterceptTouchEvent call in a flag and
 * chooses the touch path from that flag.
 */
package com.meltatia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 子view调用requestDisallowInterceptTouchEvent(true)后，
 * 事件直接走dispatchTouchEventSupper()，不经过下拉刷新的处理；
 * 手指抬起时恢复。
 */

public class MyPtrClassFrameLayout extends PtrClassicFrameLayout {
    /**
     * Set by every requestDisallowInterceptTouchEvent call, including the false sent on ACTION_UP,
     * so it lasts at most one gesture unless a child asks again.
     */
    private boolean disallowInterceptTouchEvent;

    public MyPtrClassFrameLayout(Context context) {
        super(context);
    }

    public MyPtrClassFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return disallowInterceptTouchEvent ? dispatchTouchEventSupper(event) : super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEventSupper(MotionEvent e) {
        // Clearing on ACTION_UP means the next gesture goes through the pull-to-refresh handling
        // again.
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEventSupper(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(
            boolean disallowInterceptTouchEvent) {
        this.disallowInterceptTouchEvent = disallowInterceptTouchEvent;
        // The request is still forwarded to super, so the ViewGroup's own intercept state and its
        // ancestors see it too.
        super.requestDisallowInterceptTouchEvent(disallowInterceptTouchEvent);
    }
}
