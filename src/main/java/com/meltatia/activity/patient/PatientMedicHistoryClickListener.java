/*
 * Opens the patients history screen when the bound view is clicked, tagged with PM_TYPE "3"; the
 * manage fragment's matching listener sends "1" instead.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class PatientMedicHistoryClickListener implements View.OnClickListener {
    final PatientMedicFragment fragment;

    PatientMedicHistoryClickListener(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * PM_TYPE goes in as the string "3", not an int.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), PatientsHistoryActivity.class);
        intent.putExtra("PM_TYPE", "3");
        this.fragment.startActivity(intent);
    }
}
