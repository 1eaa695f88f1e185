/*
 * Pull-to-refresh callback for PatientsHistoryActivity. A pull is allowed only when the activity's
 * lv can be pulled down, and a refresh that starts reloads the history through loadHistory.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PatientsHistoryRefreshHandler implements PtrHandler {
    final PatientsHistoryActivity activity;

    PatientsHistoryRefreshHandler(PatientsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests activity.lv rather than the content view passed in, so the list's own scroll
        // position decides whether a pull may begin.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadHistory();
    }
}
