// Replacement for SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenuItem: one button of a
// row's menu (background, width in px, icon, title).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    Drawable background;
    int width;
    int icon;
    String title;
    int titleSize;
    int titleColor;

    /**
     * The context is ignored in this stub; the library's item keeps it to load icon and background
     * resources.
     */
    public SwipeMenuItem(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int resId) {
        icon = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
