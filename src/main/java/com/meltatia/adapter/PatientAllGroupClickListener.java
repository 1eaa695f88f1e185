/*
 * On click, passes its group entity to the adapter's onPatientClick, supplying the same entity as
 * both arguments.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.MassInfo;

class PatientAllGroupClickListener implements View.OnClickListener{
    final PatientAllListAdapter adapter;
    final MassInfo.GroupEntity entity;

    PatientAllGroupClickListener(PatientAllListAdapter adapter, MassInfo.GroupEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.onPatientClick(entity, entity);
    }
}
