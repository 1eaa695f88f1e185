/*
 * Connects ButterKnife to PatientNewtestAdapter.ViewHolder: bind casts the target to that holder
 * and passes it, the finder and the source to PatientNewtestViewHolderUnbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientNewtestAdapter$ViewHolder_ViewBinder implements ViewBinder {

    public Unbinder createUnbinder(Finder finder, PatientNewtestAdapter.ViewHolder holder, Object source) {
        return new PatientNewtestViewHolderUnbinder<>(holder, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException for any other target type.
        return createUnbinder(finder, (PatientNewtestAdapter.ViewHolder) target, source);
    }

}
