/*
 * Connects ButterKnife to PediaListAdapter.ViewHolder: bind casts the target and passes it, the
 * finder and the source to a new PediaListViewHolderUnbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PediaListAdapter$ViewHolder_ViewBinder implements ViewBinder {

    public Unbinder createUnbinder(Finder finder, PediaListAdapter.ViewHolder holder, Object source) {
        return new PediaListViewHolderUnbinder<>(holder, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Throws ClassCastException when the target is not this holder.
        return createUnbinder(finder, (PediaListAdapter.ViewHolder) target, source);
    }

}
