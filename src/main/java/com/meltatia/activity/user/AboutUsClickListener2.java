/*
 * Debounced click handler, built with an AboutUsActivityBinder and the activity, that passes each
 * accepted click on to the activity's no-argument onClick.
 */
package com.meltatia.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener2 extends DebouncingOnClickListener {

    final AboutUsActivityBinder binding;
    final AboutUsActivity activity;
    AboutUsClickListener2(AboutUsActivityBinder binding,
                          AboutUsActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on because the activity's handler takes no arguments.
        activity.onClick();
    }
}
