/*
 * Sends a "DEL"-tagged request to the plan delete path with the activity's plan-id params, and
 * does nothing when the activity has no plan id.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class PlanDetailDeleteClickListener implements View.OnClickListener {
    final PlanDetailActivity activity;

    PlanDetailDeleteClickListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }

    @Override public void onClick(View view) {
        if (activity.wpplanId != null) {
            activity.listRequest.sendRequest("/rm/user_wpplan", activity.buildPlanIdParams(), "DEL");
        }
    }
}
