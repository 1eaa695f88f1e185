/*
 * Drives pull-to-refresh on the list. A pull is allowed only when the list itself can be pulled
 * down, and a refresh clears the adapter, resets to page 1 and reloads the source chosen by
 * netType.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MorePediaRefreshHandler implements PtrHandler {

    final MorePediaActivity activity;

    MorePediaRefreshHandler( MorePediaActivity act){
        activity = act;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        if (activity.adapter != null) {
            activity.adapter.clear();
        }
        activity.pageIndex = 1;

        // netType "1" calls requestMyPedia and "2" calls requestDepartPedia; any other value
        // leaves the list cleared with nothing reloaded.
        if (activity.netType.contentEquals("1")) {
            activity.requestMyPedia();
            return;
        }

        if (activity.netType.contentEquals("2")) {
            activity.requestDepartPedia();
            return;
        }
    }
}
