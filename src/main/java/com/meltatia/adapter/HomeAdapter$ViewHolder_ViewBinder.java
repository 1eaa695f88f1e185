/*
 * Implements ButterKnife's ViewBinder for the news row holder: bind forwards to createBinding,
 * which returns a HomeViewHolderBinder built from the holder, the finder and the source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, HomeAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final HomeAdapter$ViewHolder target, Object source) {
        return new HomeViewHolderBinder<>(target, finder, source);
    }
}
