/*
 * Lets ButterKnife bind PatientMedicFragment by returning a new PatientMedicViewBinder, built from
 * the target, finder and source, as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientMedicFragment_ViewBinder implements ViewBinder<PatientMedicFragment> {
    @Override public Unbinder bind(Finder finder, PatientMedicFragment target, Object source) {
        return new PatientMedicViewBinder<>(target, finder, source);
    }
}
