/*
 * Keeps a ChoosePatientActivity as a View.OnClickListener; onClick leaves the view and the
 * activity unchanged.
 */
package com.meltatia.activity.patient;

import android.view.View;

class ChoosePatientClickListener implements View.OnClickListener {
    final ChoosePatientActivity activity;

    ChoosePatientClickListener(ChoosePatientActivity choosePatientActivity) {
        activity = choosePatientActivity;
    }

    @Override
    public void onClick(View v) {
    }
}
