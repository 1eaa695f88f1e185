/*
 * Forwards delete-view clicks to the activity's onClick() after the Butterknife debouncing base
 * class filters rapid repeats; EditScheduleActivityBinder installs it on the tv_delete view.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 删除日程
 */
class DebouncedActivityClickListener extends DebouncingOnClickListener {
    final EditScheduleActivityBinder binder;
    final EditScheduleActivity activity;

    DebouncedActivityClickListener(EditScheduleActivityBinder binder, EditScheduleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
