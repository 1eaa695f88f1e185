/*
 * Click handler on the settings screen that opens ChangePassActivity with a plain startActivity,
 * so no result comes back to SetActivity.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

class SetActivityChangePassListener implements View.OnClickListener {

    final SetActivity activity;

    SetActivityChangePassListener(SetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ChangePassActivity.class);
        activity.startActivity(intent);
    }
}
