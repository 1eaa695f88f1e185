/*
 * Closes the dialog that AffirmNogeCompleteClickListener stored on its adapter; the agenda entry
 * is left unchanged.
 */
package com.meltatia.adapter;

import android.view.View;

class AffirmNogeCancelClickListener implements View.OnClickListener {

    final AffirmNogeCompleteClickListener host;

    AffirmNogeCancelClickListener(AffirmNogeCompleteClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.adapter.alertDialog != null) {
            host.adapter.alertDialog.dismiss();
        }
    }
}
