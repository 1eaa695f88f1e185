/*
 * Implements ButterKnife's ViewBinder for EditScheduleActivity. bind delegates to createUnbinder,
 * which returns a new EditScheduleActivityBinder built from the target, finder and source as the
 * caller's Unbinder.
 */
package com.meltatia.activity.platform.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditScheduleActivity_ViewBinder implements ViewBinder<EditScheduleActivity> {
    @Override
    public Unbinder bind(Finder finder, EditScheduleActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, EditScheduleActivity target, Object source) {
        return new EditScheduleActivityBinder<>(target, finder, source);
    }
}
