/*
 * Lets a row layout that takes its own clicks still trigger the enclosing list's item click.
 * performClick looks up this view's row position in the parent given to setNestParent and reports
 * it as an item click; without a parent that is an AdapterView, it behaves like a plain
 * LinearLayout.
 */
package com.meltatia.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * Clickable row content inside a list (the nest parent): a tap on it is passed to the list as an
 * item click of its row, so the list's item listener still gets it.
 */
public class MyLinearLayout extends LinearLayout {
    private ViewGroup nestParent;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestParent(ViewGroup nestParent) {
        this.nestParent = nestParent;
    }

    @Override
    public boolean performClick() {
        if (nestParent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) nestParent;
            // INVALID_POSITION comes back when this view is not among the list's shown rows, and
            // then the ordinary click path runs instead.
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION) {
                return list.performItemClick(this, position, list.getItemIdAtPosition(position));
            }
        }
        return super.performClick();
    }
}
