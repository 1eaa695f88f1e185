/*
 * Debounced click handler for the tv_send_comment view bound by CircleActivityUnbinder;
 * DebouncingOnClickListener drops rapid repeat taps and forwards each accepted tap to
 * CircleActivity.onClick.
 */
package com.meltatia.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCommentClickListener extends DebouncingOnClickListener {
    final CircleActivity activity;
    final CircleActivityUnbinder binder;

    SendCommentClickListener(CircleActivityUnbinder viewBinder, CircleActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
