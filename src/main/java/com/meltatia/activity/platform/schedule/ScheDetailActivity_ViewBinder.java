/*
 * Implements ButterKnife's ViewBinder for ScheDetailActivity. bind delegates to createUnbinder,
 * which returns a new ScheDetailActivityBinder built from the target, finder and source.
 */
package com.meltatia.activity.platform.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheDetailActivity_ViewBinder implements ViewBinder<ScheDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, ScheDetailActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, ScheDetailActivity target, Object source) {
        return new ScheDetailActivityBinder<>(target, finder, source);
    }
}
