/*
 * Pull-to-refresh callbacks for the banner list. Refresh is allowed only when the activity's list
 * can be pulled down, and a refresh resets paging to 1 before requesting data.
 */
package com.meltatia.activity.user;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

final class MyBannerRefreshHandler implements PtrHandler {
    final MyBannerActivity activity;

    MyBannerRefreshHandler(MyBannerActivity activity) { this.activity = activity; }
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // Checks activity.lv rather than the content argument, so the list's own scroll position
        // decides.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
    }
    public void onRefreshBegin(final PtrFrameLayout frame) {
        activity.pageIndex = 1;
        activity.requestData();
    }
}
