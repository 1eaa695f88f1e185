/*
 * Dialog button that closes the fragment's dialog, if one is stored, and then calls the fragment's
 * releaseBind.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DismissAndReloadListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    DismissAndReloadListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        fragment.releaseBind();
    }
}
