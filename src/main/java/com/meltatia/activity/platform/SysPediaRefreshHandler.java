/*
 * Drives pull-to-refresh for SysPediaActivity. The pull is allowed only while the list sits at its
 * top, and a refresh sets pageIndex back to 1 before calling loadPedia.
 */
package com.meltatia.activity.platform;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SysPediaRefreshHandler implements PtrHandler {

  final SysPediaActivity activity;

  SysPediaRefreshHandler(SysPediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // The check is made against activity.lv, not against the content view the frame passes in.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.pageIndex = 1;
    activity.loadPedia();
  }
}
