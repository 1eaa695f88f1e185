/*
 * Handles pull-to-refresh for the template screen. A pull may start when the scroll view can be
 * pulled down. A refresh resets to page 1, clears the adapter for the current list type and
 * reloads that list.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MoreTempRefreshHandler implements PtrHandler {
    final MoreTempActivity activity;

    MoreTempRefreshHandler(MoreTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, activity.scroll, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        activity.pageIndex = 1;
        // A listType of "1" reloads my templates and "2" reloads department templates. A null or
        // any other value only resets the page index.
        if (activity.listType != null && activity.listType.contentEquals("1")) {
            activity.myAdapter.clear();
            activity.loadMyTemplates();
        } else if (activity.listType != null && activity.listType.contentEquals("2")) {
            activity.departAdapter.clear();
            activity.loadDepartTemplates();
        }
    }
}
