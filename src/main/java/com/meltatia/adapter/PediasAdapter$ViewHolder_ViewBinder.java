/*
 * Connects ButterKnife to PediasAdapter.ViewHolder: bind casts the target to that holder and hands
 * it, the finder and the source to PediasViewHolderUnbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PediasAdapter$ViewHolder_ViewBinder implements ViewBinder {

    public Unbinder createUnbinder(Finder finder, PediasAdapter.ViewHolder holder, Object source) {
        return new PediasViewHolderUnbinder<>(holder, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException for any other target.
        return createUnbinder(finder, (PediasAdapter.ViewHolder) target, source);
    }

}
