/*
 * Passes a debounced tap on the accept view to the fragment's onClick, handing over the tapped
 * view so the fragment can tell accept from reject.
 */
package com.meltatia.activity.patient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AcceptClickListener extends DebouncingOnClickListener {
    final PatientSumFragmentBinder binder;
    final PatientSumFragment fragment;

    AcceptClickListener(PatientSumFragmentBinder binder, PatientSumFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
