/*
 * Pull-to-refresh handler for ChooseGroupActivity's group list. A pull is allowed only when the
 * activity's ListView can be pulled down, and starting a refresh resets paging to the first page
 * before reloading groups for the intent's departmentId.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GroupListRefreshHandler implements PtrHandler {
    final ChooseGroupActivity activity;

    GroupListRefreshHandler(ChooseGroupActivity chooseGroupActivity) {
        activity = chooseGroupActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The check uses the activity's ListView rather than the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // GroupListScrollListener increments pageIndex while paging, so it is reset to 1 here so
        // the refresh loads from the start.
        activity.pageIndex = 1;

        activity.loadGroups(activity.getIntent().getStringExtra("departmentId"));
    }
}
