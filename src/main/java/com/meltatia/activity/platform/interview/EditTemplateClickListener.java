/*
 * Forwards debounced clicks on the content row, which EditTemplateActivityBinder wires up, to the
 * activity's no-argument onClick.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTemplateClickListener extends DebouncingOnClickListener {
    private final EditTemplateActivityBinder binder;
    private final EditTemplateActivity activity;

    EditTemplateClickListener(
            EditTemplateActivityBinder binder, EditTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class filters out rapid repeat taps before this runs.
     */
    @Override public void doClick(View view) {
        activity.onClick();
    }
}
