/*
 * Closes the activity's deleteDialog when tapped, and does nothing if no dialog has been created
 * yet.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final AddPediaActivity activity;

    DismissDialogClickListener(AddPediaActivity act){
        activity = act;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
    }
}
