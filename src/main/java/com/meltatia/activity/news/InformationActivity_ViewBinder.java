/*
 * ButterKnife entry point for InformationActivity. bind casts the target to InformationActivity,
 * so any other type fails with ClassCastException. createUnbinder then returns a new
 * InformationUnbinder built from target, finder and source.
 */
package com.meltatia.activity.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivity_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (InformationActivity) target, source);
    }

    public Unbinder createUnbinder(Finder finder, InformationActivity target, Object source) {
        return new InformationUnbinder<>(target, finder, source);
    }
}
