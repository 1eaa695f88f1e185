package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tvMoreRun click; rapid repeats are dropped, and accepted taps pass the view to
 * fragment.onClick.
 */
class PlanFragmentClickListener extends DebouncingOnClickListener {
    private final PlanFragmentBinder binder;
    private final PlanFragment fragment;

    PlanFragmentClickListener(
            PlanFragmentBinder binder, PlanFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
