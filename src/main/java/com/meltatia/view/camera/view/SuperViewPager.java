/*
 * Adds nothing to ViewPager; its two constructors pass through so it can be created in code or
 * inflated from layout XML.
 */
package com.meltatia.view.camera.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class  SuperViewPager extends ViewPager {

    public SuperViewPager(Context context) {
        super(context);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
