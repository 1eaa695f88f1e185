/*
 * Opens the request screen with PM_TYPE "1" when the bound view is clicked; the medic fragment's
 * counterpart passes "3".
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class PatientManageRequestClickListener implements View.OnClickListener {
    final PatientManageFragment fragment;

    PatientManageRequestClickListener(PatientManageFragment fragment) {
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
        intent.putExtra("PM_TYPE", "1");
        this.fragment.startActivity(intent);
    }
}
