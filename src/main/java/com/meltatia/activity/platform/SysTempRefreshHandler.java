/*
 * Starts a pull only when SysTempActivity's list is scrolled to its top. A refresh sets pageIndex
 * to 1 and calls loadList, so onDataChanged clears the adapter before adding.
 */
package com.meltatia.activity.platform;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SysTempRefreshHandler implements PtrHandler {

  final SysTempActivity activity;

  SysTempRefreshHandler(SysTempActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.pageIndex = 1;
    activity.loadList();
  }
}
