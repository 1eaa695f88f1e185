/*
 * Connects ButterKnife to PatientNewsAdapter.ViewHolder: bind casts the target to that holder and
 * hands it, the finder and the source to PatientNewsViewHolderUnbinder, which is returned.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientNewsAdapter$ViewHolder_ViewBinder implements ViewBinder {

    public Unbinder createUnbinder(Finder finder, PatientNewsAdapter.ViewHolder holder, Object source) {
        return new PatientNewsViewHolderUnbinder<>(holder, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if the target is any other type.
        return createUnbinder(finder, (PatientNewsAdapter.ViewHolder) target, source);
    }

}
