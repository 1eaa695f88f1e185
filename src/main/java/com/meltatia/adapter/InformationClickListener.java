/*
 * Keeps a reference to an InformationAdapter; its onClick does nothing when a view is clicked.
 */
package com.meltatia.adapter;

import android.view.View;

class InformationClickListener implements View.OnClickListener {
    final InformationAdapter adapter;

    InformationClickListener(InformationAdapter adapter)
    {
        this.adapter = adapter;
    }

    public void onClick(View v)
    {
    }
}
