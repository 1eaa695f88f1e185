/*
 * Forwards each click on the view it is attached to to validateAndSubmit on the
 * BookMedicalActivity given at construction.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalClickListener implements View.OnClickListener {
    final BookMedicalActivity activity;

    BookMedicalClickListener(BookMedicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
