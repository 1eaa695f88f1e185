/*
 * Dialog button that closes the fragment's dialog, if one is stored, and then calls the fragment's
 * deleteBind.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DismissAndRefreshListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    DismissAndRefreshListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        fragment.deleteBind();
    }
}
