/*
 * Forwards debounced clicks on the fragment's add-more row, which PlanFragmentBinder wires up, to
 * PlanFragment's no-argument onClick.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlanFragmentAddMoreClickListener extends DebouncingOnClickListener {
    private final PlanFragmentBinder binder;
    private final PlanFragment fragment;

    PlanFragmentAddMoreClickListener(
            PlanFragmentBinder binder, PlanFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Unlike PlanFragmentClickListener, this calls the onClick overload that takes no view.
     */
    @Override public void doClick(View view) {
        fragment.onClick();
    }
}
