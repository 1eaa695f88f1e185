/*
 * Pull-to-refresh handler for SysDptPediaListActivity that reloads from page 1 when a refresh
 * begins.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SysDptPullHandler implements PtrHandler {
	final SysDptPediaListActivity activity;
	SysDptPullHandler(SysDptPediaListActivity activity_) {
		activity = activity_;
		}
	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Tests the activity's list rather than the content view, so a pull starts only when that
		// list is at its top.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lv, header);
		}
	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.pageIndex = 1;
		activity.loadPediaList();
		}
	}
