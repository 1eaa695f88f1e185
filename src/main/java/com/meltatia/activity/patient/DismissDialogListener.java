/*
 * Closes the fragment's stored dialog and does nothing else; a null dialog field leaves nothing to
 * do.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    DismissDialogListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
