/*
 * Reacts to a patient row's checkbox for one group entity and keeps the adapter's shared
 * selectedList in step. Unchecking removes the entity. Checking adds it at once, except in the
 * "mass" group, where the add waits for a services request that ServicesCheckCallback answers.
 */
package com.meltatia.adapter;

import android.widget.CompoundButton;

import com.meltatia.bean.MassInfo;
import com.meltatia.net.RequestManager;

import java.util.ArrayList;

class PatientAllCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PatientAllListAdapter$ViewHolder holder;
    final MassInfo.GroupEntity entity;
    final PatientAllListAdapter adapter;

    PatientAllCheckChangeListener(PatientAllListAdapter adapter, PatientAllListAdapter$ViewHolder holder, MassInfo.GroupEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The list is created here so that both branches below, and the later callback, can use
        // it.
        if (adapter.selectedList == null) {
            adapter.selectedList = new ArrayList<MassInfo.GroupEntity>();
        }
        // Changes are acted on only while suppressCheck is true; otherwise the list is left as it
        // is.
        if (!adapter.suppressCheck) return;
        if (isChecked) {
            if (adapter.groupTag != null && adapter.groupTag.contentEquals("mass")) {
                // mass sending: only select the patient once the online service is confirmed
                RequestManager.getInstance().createSender(adapter.context, new ServicesCheckCallback(this))
                        .sendRequest("/query/doctor_provided_services", adapter.buildServiceParams(entity.getId()), "URL_DOCTOR_PROVIDED_SERVICES");
            } else {
                entity.setType(adapter.type);
                adapter.selectedList.add(entity);
            }
        } else {
            adapter.selectedList.remove(entity);
        }
    }

}
