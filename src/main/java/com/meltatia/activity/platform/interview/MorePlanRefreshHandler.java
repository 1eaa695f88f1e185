/*
 * Drives pull-to-refresh on the plan list. checkCanDoRefresh lets a pull start when the library
 * reports that the list can be pulled down, and onRefreshBegin resets paging to page 1 and reloads
 * plans.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MorePlanRefreshHandler implements PtrHandler {
    final MorePlanActivity activity;

    MorePlanRefreshHandler(MorePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, activity.lv, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // The page index is reset before loadPlans, so the reload starts from page 1.
        activity.pageIndex = 1;
        activity.loadPlans();
    }
}
