/*
 * Debounced handler for the course-summary layout. Unlike the accept and reject handlers, it calls
 * the fragment's no-argument onClick, so the tapped view is not passed on.
 */
package com.meltatia.activity.patient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseSummaryClickListener extends DebouncingOnClickListener {
    final PatientSumFragmentBinder binder;
    final PatientSumFragment fragment;

    CourseSummaryClickListener(PatientSumFragmentBinder binder, PatientSumFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
