/*
 * Connects ButterKnife to PediaAdapter.ViewHolder: bind casts the target to that holder and wraps
 * it, the finder and the source in a PediaViewHolderUnbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PediaAdapter$ViewHolder_ViewBinder implements ViewBinder {

    public Unbinder createUnbinder(Finder finder, PediaAdapter.ViewHolder holder, Object source) {
        return new PediaViewHolderUnbinder<>(holder, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if the target is not this holder.
        return createUnbinder(finder, (PediaAdapter.ViewHolder) target, source);
    }

}
