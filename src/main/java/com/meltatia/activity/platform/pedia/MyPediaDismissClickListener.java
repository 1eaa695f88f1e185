/*
 * Dismisses MyPediaActivity's deleteDialog if it exists, and leaves the article untouched.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

class MyPediaDismissClickListener implements View.OnClickListener {

    final MyPediaActivity activity;

    MyPediaDismissClickListener(MyPediaActivity act){
        activity = act;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
    }
}
