/*
 * Drives PlanFragment's pull-to-refresh. A pull may start only when the fragment's scroll view
 * cannot scroll further up, and a refresh resets paging to 1 and reloads both plan lists.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PlanRefreshHandler implements PtrHandler {
    final PlanFragment fragment;

    PlanRefreshHandler(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.scroll, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.pageIndex = 1;
        fragment.loadRunningPlans();
        fragment.loadTerminatedPlans();
    }
}
