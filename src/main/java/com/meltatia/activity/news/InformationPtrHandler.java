/*
 * Pull-to-refresh handler for the information list. A pull is allowed only when the list can be
 * pulled down, and a refresh restarts paging at page 1 with an emptied adapter.
 */
package com.meltatia.activity.news;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class InformationPtrHandler implements PtrHandler {
    final InformationActivity activity;

    InformationPtrHandler(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks activity.lv rather than the content view passed in, so the list's own scroll
        // position decides.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.pageIndex = 1;
        activity.adapter.clear();
        activity.loadNews();
    }
}
