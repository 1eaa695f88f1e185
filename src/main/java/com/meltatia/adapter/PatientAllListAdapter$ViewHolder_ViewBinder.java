package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientAllListAdapter$ViewHolder_ViewBinder implements ViewBinder<PatientAllListAdapter$ViewHolder> {
    public PatientAllListAdapter$ViewHolder_ViewBinder() {
    }

    /**
     * Hands the holder, finder and source view to PatientAllViewHolderBinding, which
     * performs the lookups.
     */
    public Unbinder bind(Finder finder, PatientAllListAdapter$ViewHolder target, Object source) {
        return new PatientAllViewHolderBinding<>(target, finder, source);
    }
}
