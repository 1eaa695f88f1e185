/*
 * Runs pull-to-refresh for the request list. A pull is allowed only when the library helper finds
 * the fragment's ListView at its top. Starting a refresh resets pageIndex to 1 and reloads the
 * list, using the latest request for tabType "1" and the history request otherwise.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RequestFragmentRefreshHandler implements PtrHandler {
  final RequestFragment fragment;

  RequestFragmentRefreshHandler(RequestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.lv, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    fragment.pageIndex = 1;
    if (fragment.tabType.contentEquals("1")) {
      fragment.requestLatest();
    } else {
      fragment.requestHistory();
    }
  }
}
