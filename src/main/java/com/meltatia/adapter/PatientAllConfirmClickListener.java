/*
 * Returns the current patient selection to the calling screen. The adapter's selectedList, created
 * empty if it is still null, goes into a Bundle under "patientId". The adapter's context, cast to
 * ChoosePatientActivity, then sets RESULT_OK and finishes.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.patient.ChoosePatientActivity;

import java.io.Serializable;
import java.util.ArrayList;

class PatientAllConfirmClickListener implements View.OnClickListener {
    final PatientAllListAdapter adapter;

    PatientAllConfirmClickListener(PatientAllListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (adapter.selectedList == null) {
            adapter.selectedList = new ArrayList<>();
        }
        Bundle bu = new Bundle();
        // The cast needs a Serializable list; the lists created in this package are ArrayLists,
        // which are Serializable.
        bu.putSerializable("patientId", (Serializable) adapter.selectedList);
        intent.putExtras(bu);
        ((ChoosePatientActivity) adapter.context).setResult(Activity.RESULT_OK, intent);
        ((ChoosePatientActivity) adapter.context).finish();
    }
}
