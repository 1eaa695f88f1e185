/*
 * Pull-to-refresh handler for the patient list: a pull is allowed only when the fragment's lv can
 * be pulled down, and a refresh reloads patient news and the news count.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PatientManageRefreshHandler implements PtrHandler {

	PatientManageRefreshHandler(PatientManageFragment frag){
		this.fragment = frag;
	}
    
	@Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
            View header) {
        // Checks fragment.lv instead of the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.lv,
                header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    	fragment.loadPatientsNews();
    	fragment.loadNewsNumber();
    }
    final PatientManageFragment fragment;
}
