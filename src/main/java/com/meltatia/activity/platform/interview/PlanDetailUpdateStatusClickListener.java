/*
 * When the activity has a plan id, it sets the activity's status to 3 and sends a "STATUS"-tagged
 * request to the plan status path. Without an id, a click does nothing.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class PlanDetailUpdateStatusClickListener implements View.OnClickListener {
    final PlanDetailActivity activity;

    PlanDetailUpdateStatusClickListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }

    @Override public void onClick(View view) {
        if (activity.wpplanId != null) {
            activity.status = 3;
            activity.statusRequest.sendRequest("/update/user_wpplan_status", activity.buildStatusParams(), "STATUS");
        }
    }
}
