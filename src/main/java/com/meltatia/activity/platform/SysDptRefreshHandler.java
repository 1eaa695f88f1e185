/*
 * Drives pull-to-refresh for SysDptActivity. A pull starts only when the list is scrolled to its
 * top. A refresh restarts paging at page 1 and reloads the templates.
 */
package com.meltatia.activity.platform;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull down to reload the list from the first page
 */
class SysDptRefreshHandler implements PtrHandler {

  final SysDptActivity activity;

  SysDptRefreshHandler(SysDptActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Checks activity.lv itself rather than the content view passed in.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.pageIndex = 1;
    activity.loadTemplates();
  }
}
