/*
 * Click handler that calls the fragment's showExhortPlanMenu and nothing else, just as
 * RefreshClickListener does.
 */
package com.meltatia.activity.patient;

import android.view.View;

class ReloadListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    ReloadListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showExhortPlanMenu();
    }
}
