/*
 * Connects ButterKnife to AboutUsActivity: bind returns a new AboutUsActivityBinder built from the
 * target, finder and source as the Unbinder.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
    public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
        return new AboutUsActivityBinder<>(target, finder, source);
    }
}
