/*
 * Connects the circle screen's pull-to-refresh frame to CircleActivity: a refresh reloads the
 * articles, and a pull is only allowed when the activity's lv list is scrolled to its top.
 */
package com.meltatia.activity.circle;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CirclePtrHandler implements PtrHandler {
    final CircleActivity activity;

    CirclePtrHandler(CircleActivity activity) {
        this.activity = activity;
    }

    //刷新
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.activity.loadArticles();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.activity.lv, header);
    }
}
