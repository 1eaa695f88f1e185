/*
 * Closes the popup window passed in at construction when the bound view is clicked.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.PopupWindow;

class PlanDetailDismissClickListener implements View.OnClickListener {
    final PlanDetailActivity activity;
    final PopupWindow popupWindow;

    PlanDetailDismissClickListener(PlanDetailActivity planDetailActivity, PopupWindow popupWindow2) {
        this.activity = planDetailActivity;
        this.popupWindow = popupWindow2;
    }

    @Override public void onClick(View view) {
        // The popup is fixed per listener, so each popup needs its own listener instance.
        this.popupWindow.dismiss();
    }
}
