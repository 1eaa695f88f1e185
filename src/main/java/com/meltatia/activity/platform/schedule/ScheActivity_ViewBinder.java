/*
 * Implements ButterKnife's ViewBinder for ScheActivity. bind delegates to createUnbinder, which
 * returns a new ScheActivityBinder made from the target, finder and source.
 */
package com.meltatia.activity.platform.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheActivity_ViewBinder implements ViewBinder<ScheActivity> {
    @Override
    public Unbinder bind(Finder finder, ScheActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, ScheActivity target, Object source) {
        return new ScheActivityBinder<>(target, finder, source);
    }
}
