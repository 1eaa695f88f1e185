/*
 * Pull-to-refresh handler for the history list. Pulling is allowed only when the fragment's lv
 * cannot scroll further up, and starting a refresh calls requestHistory() without resetting any
 * paging state.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HistoryRefreshHandler implements PtrHandler {
	final HistoryFragment fragment;

	HistoryRefreshHandler(HistoryFragment historyFragment) {
		this.fragment = historyFragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
		return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.fragment.lv, view2);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
		this.fragment.requestHistory();
	}
}
