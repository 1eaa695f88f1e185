/*
 * A GridView whose touch dispatch drops every move event, so items can still be tapped but the
 * grid never scrolls.
 */
package com.meltatia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 拦截滑动事件，不能滚动的GridView
 *
 */
public class CantMoveGridView extends GridView {

	public CantMoveGridView(Context context) {
		super(context);
	}

	public CantMoveGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CantMoveGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true marks the move as handled without passing it to GridView, while down and
		// up events still go through, so clicks keep working.
		if(ev.getAction() == MotionEvent.ACTION_MOVE){
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

}
