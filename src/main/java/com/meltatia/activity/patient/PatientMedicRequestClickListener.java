/*
 * Opens the request screen with PM_TYPE "3" when the bound view is clicked; the manage fragment's
 * counterpart passes "1".
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class PatientMedicRequestClickListener implements View.OnClickListener {
    final PatientMedicFragment fragment;

    PatientMedicRequestClickListener(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * getActivity() supplies the launch context, so the fragment has to be attached when the click
     * arrives.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), RequestActivity.class);
        intent.putExtra("PM_TYPE", "3");
        this.fragment.startActivity(intent);
    }
}
