/*
 * Removes from the adapter's patients list the entry at the position captured when this listener
 * was created, then redraws the list.
 */
package com.meltatia.adapter;

import android.view.View;

class SendMassRemoveClickListener implements View.OnClickListener {
    final int position;
    final SendMassAdapter adapter;

    SendMassRemoveClickListener(SendMassAdapter sendMassAdapter, int position) {
        this.adapter = sendMassAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.patients.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
