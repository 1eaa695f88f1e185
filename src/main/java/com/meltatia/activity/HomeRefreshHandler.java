/*
 * Pull-to-refresh callbacks for the home fragment. A pull is allowed only when the fragment's list
 * can't scroll further up, and starting a refresh reloads both the ads and the news.
 */
package com.meltatia.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HomeRefreshHandler implements PtrHandler {
  final HomeFragment fragment;

  HomeRefreshHandler(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Checks fragment.lv instead of the content argument, so the list's scroll position alone
    // decides whether pulling down may start.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.lv, header);
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // Both requests are issued back to back; nothing here ends the refresh.
    fragment.requestAds();
    fragment.requestNews();
  }
}
