/*
 * Pull-to-refresh handler for the follow-up list.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class FollowupRefreshHandler implements PtrHandler {
    final FollowupActivity activity;

    FollowupRefreshHandler(FollowupActivity followupActivity) {
        this.activity = followupActivity;
    }

    /**
     * Refresh is allowed only when the activity's lv cannot scroll further up, judged by the
     * library's default check on lv rather than on the frame's content view.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.activity.lv, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // The page is reset to the first one before reloading. The scroll listener uses the same
        // order, setting pageIndex and then loading, when it pages forward.
        this.activity.pageIndex = 1;
        this.activity.loadPlanList();
    }
}
