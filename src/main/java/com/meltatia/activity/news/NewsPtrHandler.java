/*
 * Pull-to-refresh handler for the news screen. Pulling is allowed when activity.scroll can be
 * pulled down, and a refresh reloads both the patients feed and the work feed from page 1.
 */
package com.meltatia.activity.news;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewsPtrHandler implements PtrHandler {
    final NewsActivity activity;

    NewsPtrHandler(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.scroll, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Each index is reset just before its own load, so both loads start at page 1.
        activity.patientsPageIndex = 1;
        activity.loadPatientsNews();
        activity.workPageIndex = 1;
        activity.loadWorkNews();
    }
}
