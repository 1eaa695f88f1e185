/*
 * Closes MyPediaActivity when its view is tapped.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

class MyPediaCloseClickListener implements View.OnClickListener {

    final MyPediaActivity activity;

    MyPediaCloseClickListener(MyPediaActivity act){
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
