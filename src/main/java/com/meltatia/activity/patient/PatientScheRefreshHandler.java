/*
 * Controls pull-to-refresh on the schedule activity. A pull is allowed only when the activity's
 * list sits at its top, and a started refresh calls requestAgendaList.
 */
package com.meltatia.activity.patient;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PatientScheRefreshHandler implements PtrHandler {
    final PatientScheActivity activity;

    PatientScheRefreshHandler(PatientScheActivity activity) {
        this.activity = activity;
    }

    /**
     * The check uses activity.lv, not the content argument, so lv has to be bound first.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.activity.lv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.activity.requestAgendaList();
    }
}
