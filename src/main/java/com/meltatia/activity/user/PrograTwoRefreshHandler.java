/*
 * Handles pull-to-refresh for PrograTwoFragment. PtrDefaultHandler decides whether a pull can
 * start by checking the fragment's lv, not the content view passed in.
 */
package com.meltatia.activity.user;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PrograTwoRefreshHandler implements PtrHandler {
    final PrograTwoFragment fragment;

    PrograTwoRefreshHandler(PrograTwoFragment prograTwoFragment) {
        fragment = prograTwoFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to page 1 makes a refresh reload from the start, whereas the scroll listener
        // increments pageIndex.
        fragment.pageIndex = 1;
        fragment.requestData();
    }
}
