/*
 * Click handler that only calls the fragment's showExhortPlanMenu; ReloadListener does exactly the
 * same.
 */
package com.meltatia.activity.patient;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    RefreshClickListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showExhortPlanMenu();
    }
}
