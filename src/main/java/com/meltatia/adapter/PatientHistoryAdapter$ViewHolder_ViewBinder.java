package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientHistoryAdapter$ViewHolder_ViewBinder implements ViewBinder<PatientHistoryAdapter$ViewHolder> {
    public PatientHistoryAdapter$ViewHolder_ViewBinder() {
    }

    /**
     * Hands the holder, finder and source view to PatientHistoryViewHolderBinding, which
     * performs the lookups.
     */
    public Unbinder bind(Finder finder, PatientHistoryAdapter$ViewHolder target, Object source) {
        return new PatientHistoryViewHolderBinding<>(target, finder, source);
    }
}
