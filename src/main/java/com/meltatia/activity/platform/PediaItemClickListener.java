/*
 * An item-click listener tied to PediaActivity; onItemClick has an empty body, so tapping a list
 * item runs no action here.
 */
package com.meltatia.activity.platform;

import android.view.View;
import android.widget.AdapterView;

class PediaItemClickListener implements AdapterView.OnItemClickListener {
    final PediaActivity activity;
    PediaItemClickListener(PediaActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
