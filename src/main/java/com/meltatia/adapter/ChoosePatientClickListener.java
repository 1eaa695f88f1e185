/*
 * When the adapter's selectedValue is "mass", sends a doctor-provided-services query for the
 * entity's id and leaves the rest to ChoosePatientRequestCallback. Otherwise it tags the entity
 * with the adapter's patientType and appends it to adapter.groups. It then finishes
 * ChoosePatientActivity with RESULT_OK and the groups list under "patientId".
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.bean.MassInfo;
import com.meltatia.net.RequestManager;

import java.io.Serializable;

/**
 * Returns the clicked patient to the calling screen; in mass mode the patient's
 * provided services are checked first.
 */
class ChoosePatientClickListener implements View.OnClickListener {

    final ChooseReturnAdapter adapter;
    final MassInfo.GroupEntity entity;

    ChoosePatientClickListener(ChooseReturnAdapter adapter, MassInfo.GroupEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // A null selectedValue takes the direct-return branch.
        if (adapter.selectedValue != null && adapter.selectedValue.contentEquals("mass")) {
            RequestManager.getInstance().createSender(adapter.context, new ChoosePatientRequestCallback(this))
                    .sendRequest("/query/doctor_provided_services", adapter.buildPatientParams(entity.getId()), "URL_DOCTOR_PROVIDED_SERVICES");
        } else {
            entity.setType(adapter.patientType);
            adapter.groups.add(entity);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The whole groups list is returned, not only this entity; the cast needs the list's
            // runtime class to be Serializable.
            bundle.putSerializable("patientId", (Serializable) adapter.groups);
            intent.putExtras(bundle);
            ((ChoosePatientActivity) adapter.context).setResult(Activity.RESULT_OK, intent);
            ((ChoosePatientActivity) adapter.context).finish();
        }
    }
}
