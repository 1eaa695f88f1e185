/*
 * Opens the patients history screen when the bound view is clicked, tagged with PM_TYPE "1"; the
 * medic fragment's matching listener sends "3" instead.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class PatientManageHistoryClickListener implements View.OnClickListener {
    final PatientManageFragment fragment;

    PatientManageHistoryClickListener(PatientManageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * PM_TYPE goes in as the string "1", not an int.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), PatientsHistoryActivity.class);
        intent.putExtra("PM_TYPE", "1");
        this.fragment.startActivity(intent);
    }
}
