/*
 * Forwards any click to the adapter's showAddPatientMenu and keeps no state besides the adapter.
 */
package com.meltatia.adapter;

import android.view.View;

class SendMassAdapterClickListener implements View.OnClickListener {
    final SendMassAdapter adapter;

    SendMassAdapterClickListener(SendMassAdapter sendMassAdapter) {
        this.adapter = sendMassAdapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.showAddPatientMenu();
    }
}
