/*
 * Shows a drop-down menu built from the activity's tab titles and icons, anchored to the tapped
 * view.
 */
package com.meltatia.activity;

import android.view.Gravity;
import android.view.View;

import com.meltatia.view.SpinnerPopWindow;

/**
 * 弹出菜单按钮点击监听
 */
class MainSpinnerClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSpinnerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on every tap, so it always shows the current tabTitles and
        // tabIcons.
        SpinnerPopWindow mSpinerPopWindow = new SpinnerPopWindow(activity,
                activity.tabTitles);
        mSpinerPopWindow.setLeftDrawableId(activity.tabIcons);
        // Passing this listener lets the item handler reach the activity through
        // clickListener.activity.
        mSpinerPopWindow.setOnItemListener(new MainSpinnerItemSelectListener(
                this));
        // Zero offsets with right gravity place the menu directly under the anchor, aligned to its
        // right edge.
        mSpinerPopWindow.showAsDropDown(v, 0, 0, Gravity.RIGHT);
    }
}
