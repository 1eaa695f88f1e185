/*
 * Opens BookMedicalActivity in "look" mode for one progress note on click. The patient id comes
 * from the adapter and the note id from the entity. The adapter's doctorId is passed under the
 * extra key "manager_type".
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.BookMedicalActivity;
import com.meltatia.bean.PatientHisInfo;

class PatientHistoryViewClickListener implements View.OnClickListener {
    final PatientHistoryAdapter adapter;
    final PatientHisInfo.ProgressNotesEntity entity;

    PatientHistoryViewClickListener(PatientHistoryAdapter adapter, PatientHisInfo.ProgressNotesEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, BookMedicalActivity.class);
        intent.putExtra("type", "look");
        intent.putExtra("pId", adapter.patientId);
        intent.putExtra("pnId", entity.getId());
        intent.putExtra("manager_type", adapter.doctorId);
        adapter.context.startActivity(intent);
    }
}
