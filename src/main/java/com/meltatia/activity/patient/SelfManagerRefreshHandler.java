/*
 * Lets the pull-to-refresh frame start only when the library helper finds the activity's list at
 * its top, and reloads the patient news when a refresh begins.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SelfManagerRefreshHandler implements PtrHandler {
  final SelfManagerActivity activity;

  SelfManagerRefreshHandler(SelfManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    activity.loadPatientNews();
  }
}
