/*
 * Button handler from a StopPlanListener dialog: it closes the activity's loadingDialog when one
 * is set, then asks the activity to change the status of that listener's plan by its wpplan id.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

/**
 * 关闭提示框并更改计划状态
 * <p>
 */
class AffirmNogeDismissListener implements View.OnClickListener {

    AffirmNogeDismissListener(StopPlanListener stopPlanListener) {
        this.stopPlanListener = stopPlanListener;
    }

    @Override
    public void onClick(View v) {
        if (stopPlanListener.activity.loadingDialog != null) {
            stopPlanListener.activity.loadingDialog.dismiss();
        }
        // Runs even when no dialog was stored.
        stopPlanListener.activity.changeWpplanStatus(stopPlanListener.planEntity.getWpplanId());
    }

    final StopPlanListener stopPlanListener;
}
