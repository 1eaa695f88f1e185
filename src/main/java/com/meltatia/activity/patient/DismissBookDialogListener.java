/*
 * Closes the BookMedicalActivity's stored dialog; the null check makes a tap with no dialog stored
 * do nothing.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DismissBookDialogListener implements View.OnClickListener {
    final BookMedicalActivity activity;

    DismissBookDialogListener(BookMedicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
