/*
 * Pull-to-refresh handler for CommunicateFragment: a pull is allowed only when the fragment's
 * scroll view can be pulled down, and a refresh that starts reloads the template lists and the
 * template counts.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CommunicateRefreshHandler implements PtrHandler {
    final CommunicateFragment communicateFragment;

    CommunicateRefreshHandler(CommunicateFragment communicateFragment) {
        this.communicateFragment = communicateFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The content argument is ignored; the fragment's scroll view is tested instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, communicateFragment.scroll,
                header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // 刷新数据
        communicateFragment.requestTemplateLists();
        // pageIndex is set to 1 only after requestTemplateLists has been called;
        // requestNumTemplates is called after the reset.
        communicateFragment.pageIndex = 1;
        communicateFragment.requestNumTemplates();
    }
}
