/*
 * Drives the fragment's pull-to-refresh. A pull is allowed only when fragment.scroll can be pulled
 * down, and a refresh reloads the templates and resets paging.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TemplateFragmentRefreshHandler implements PtrHandler {
  final TemplateFragment fragment;

  TemplateFragmentRefreshHandler(TemplateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

    // Checks fragment.scroll rather than the content view that the frame passes in.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.scroll, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.loadTemplates();
    // The reset falls between the two loads, so keep this order when changing either call.
    fragment.pageIndex=1;
    fragment.loadNumTemplates();
  }
}
