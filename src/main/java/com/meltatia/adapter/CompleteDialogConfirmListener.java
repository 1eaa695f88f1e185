/*
 * Confirm handler of the completion dialog: it closes the dialog, then starts the plan-detail
 * query for the tapped schedule's wpplan_id.
 */
package com.meltatia.adapter;

import android.view.View;

class CompleteDialogConfirmListener implements View.OnClickListener {
    final ScheCompleteClickListener listener;

    CompleteDialogConfirmListener(ScheCompleteClickListener scheCompleteClickListener) {
        this.listener = scheCompleteClickListener;
    }

    @Override
    public void onClick(View view) {
        if (this.listener.adapter.alertDialog != null) {
            this.listener.adapter.alertDialog.dismiss();
        }
        // Cleared before the request so that later taps on the complete button are ignored. The
        // error path of PlanDetailCallback and both paths of PlanStatusCallback set it back to
        // true.
        this.listener.adapter.canConfirm = false;
        this.listener.adapter.queryPlanDetail(this.listener.entity.getWpplan_id());
    }
}
