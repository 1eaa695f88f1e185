/*
 * ButterKnife entry point for NewsActivity. bind casts the target to NewsActivity, throwing
 * ClassCastException for any other type. createUnbinder then returns a new NewsActivityBinder for
 * that target, finder and source.
 */
package com.meltatia.activity.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (NewsActivity) target, source);
    }

    public Unbinder createUnbinder(Finder finder, NewsActivity target, Object source) {
        return new NewsActivityBinder<>(target, finder, source);
    }
}
