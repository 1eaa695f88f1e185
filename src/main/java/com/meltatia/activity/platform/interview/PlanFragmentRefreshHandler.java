/*
 * Handles pull-to-refresh on the plan fragment. A pull may start when the scroll view can be
 * pulled down, and a refresh resets page_index to 1, then reloads finished and running plans.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PlanFragmentRefreshHandler implements PtrHandler {
    final PlanFragment fragment;

    PlanFragmentRefreshHandler(PlanFragment planFragment) {
        this.fragment = planFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.fragment.scroll, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.page_index = 1;
        // Both loads start from here in sequence, finished plans first.
        this.fragment.loadFinishedPlans();
        this.fragment.loadRunningPlans();
    }
}
