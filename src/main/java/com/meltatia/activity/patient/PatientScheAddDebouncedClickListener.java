/*
 * Forwards clicks on the add view to the schedule activity's onClick, with ButterKnife's
 * debouncing base class dropping repeat clicks that arrive before it re-enables.
 */
package com.meltatia.activity.patient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientScheAddDebouncedClickListener extends DebouncingOnClickListener {
    final PatientScheActivity target;
    final PatientScheActivityBinder binder;

    PatientScheAddDebouncedClickListener(PatientScheActivityBinder patientScheActivityBinder, PatientScheActivity target) {
        this.binder = patientScheActivityBinder;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick();
    }
}
