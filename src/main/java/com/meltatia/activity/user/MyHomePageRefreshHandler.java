/*
 * Pull-to-refresh callbacks for the home page. Refresh is allowed only when the activity's list
 * can be pulled down. Starting a refresh rebuilds the action bar and requests the services and the
 * outpatient data again.
 */
package com.meltatia.activity.user;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

final class MyHomePageRefreshHandler implements PtrHandler {
    final MyHomePageActivity activity;

    MyHomePageRefreshHandler(MyHomePageActivity activity) { this.activity = activity; }
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
    }
    /**
     * The page index is left as it is here.
     */
    public void onRefreshBegin(final PtrFrameLayout frame) {
        activity.initActionBar();
        activity.requestServices();
        activity.requestOutpatient();
    }
}
