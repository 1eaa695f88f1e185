/*
 * Lets ButterKnife bind PatientScheActivity by returning a new PatientScheActivityBinder, built
 * from the target, finder and source, as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientScheActivity_ViewBinder implements ViewBinder<PatientScheActivity> {
    @Override public Unbinder bind(Finder finder, PatientScheActivity target, Object source) {
        return new PatientScheActivityBinder<>(target, finder, source);
    }
}
