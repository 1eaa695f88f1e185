/*
 * Decides when PediaActivity's pull-to-refresh may start, and on refresh reloads the pedia lists
 * and the system number list.
 */
package com.meltatia.activity.platform;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Refresh pull listener
 */
class PediaRefreshHandler implements PtrHandler {
    final PediaActivity activity;

    PediaRefreshHandler(PediaActivity a) {
        activity = a;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                     View header) {
        // The check uses activity.scroll instead of the content argument, so the pull is measured
        // against that scroll view.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.scroll, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadPediaLists();

        // pageIndex is reset to 1 after loadPediaLists is called and before loadSysNumList is
        // called.
        activity.pageIndex = 1;

        activity.loadSysNumList();
    }
}
