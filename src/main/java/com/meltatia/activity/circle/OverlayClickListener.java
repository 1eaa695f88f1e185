/*
 * Debounced click handler for the v_view overlay bound by CircleActivityUnbinder;
 * DebouncingOnClickListener drops rapid repeat clicks and passes each accepted one to
 * CircleActivity.onClick.
 */
package com.meltatia.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OverlayClickListener extends DebouncingOnClickListener {
    final CircleActivity activity;
    final CircleActivityUnbinder binder;

    OverlayClickListener(CircleActivityUnbinder viewBinder, CircleActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
