/*
 * Connects ButterKnife to PatientRequestAdapter.ViewHolder: bind casts the target to that holder
 * and returns a PatientRequestViewHolderUnbinder built from it, the finder and the source.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientRequestAdapter$ViewHolder_ViewBinder implements ViewBinder {

    public Unbinder createUnbinder(Finder finder, PatientRequestAdapter.ViewHolder holder, Object source) {
        return new PatientRequestViewHolderUnbinder<>(holder, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // Any target that is not this holder makes the cast throw ClassCastException.
        return createUnbinder(finder, (PatientRequestAdapter.ViewHolder) target, source);
    }

}
