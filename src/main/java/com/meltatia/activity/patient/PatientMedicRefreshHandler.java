/*
 * Drives pull-to-refresh on the medic fragment. A pull is allowed only when the fragment's list
 * can't scroll further up, and a started refresh fires the patients-news and news-count requests.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PatientMedicRefreshHandler implements PtrHandler {
    final PatientMedicFragment fragment;

    PatientMedicRefreshHandler(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's lv is checked rather than the content argument, so this check depends on lv
     * being bound.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.fragment.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.fragment.requestPatientsNews();
        this.fragment.requestNewsNumber();
    }
}
