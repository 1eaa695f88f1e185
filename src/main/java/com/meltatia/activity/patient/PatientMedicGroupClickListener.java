/*
 * Opens the patient chooser in group-management mode when the bound view is clicked, tagging the
 * launch with PM_TYPE "3" and the editable flag.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class PatientMedicGroupClickListener implements View.OnClickListener {
    final PatientMedicFragment fragment;

    PatientMedicGroupClickListener(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * All three extras are strings, so the chooser has to read PM_TYPE and is_editable as strings,
     * not ints.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), ChoosePatientActivity.class);
        intent.putExtra("option", "groupManage");
        intent.putExtra("PM_TYPE", "3");
        intent.putExtra("is_editable", "1");
        this.fragment.startActivity(intent);
    }
}
