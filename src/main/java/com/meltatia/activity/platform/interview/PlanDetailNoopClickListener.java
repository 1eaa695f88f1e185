/*
 * A click handler whose onClick does nothing, so a view given it takes taps without any effect.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class PlanDetailNoopClickListener implements View.OnClickListener {
    final PlanDetailActivity activity;

    PlanDetailNoopClickListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }

    @Override public void onClick(View view) {
    }
}
