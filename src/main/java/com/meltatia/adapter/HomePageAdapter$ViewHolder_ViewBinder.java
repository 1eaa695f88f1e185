/*
 * Implements ButterKnife's ViewBinder for the article row holder: bind forwards to createBinding,
 * which returns a HomePageViewHolderBinder built from the holder, the finder and the source
 * object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageAdapter$ViewHolder_ViewBinder implements ViewBinder<HomePageAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomePageAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final HomePageAdapter$ViewHolder target, Object source) {
        return new HomePageViewHolderBinder<>(target, finder, source);
    }
}
