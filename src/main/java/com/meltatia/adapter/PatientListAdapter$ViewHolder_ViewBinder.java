package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientListAdapter$ViewHolder_ViewBinder implements ViewBinder<PatientListAdapter$ViewHolder> {
    public PatientListAdapter$ViewHolder_ViewBinder() {
    }

    /**
     * Hands the holder, finder and source view to PatientListViewHolderBinding, which
     * performs the lookups.
     */
    public Unbinder bind(Finder finder, PatientListAdapter$ViewHolder target, Object source) {
        return new PatientListViewHolderBinding<>(target, finder, source);
    }
}
