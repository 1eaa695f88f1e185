/*
 * Click handler on the settings screen that opens OpinionActivity with a plain startActivity, so
 * no result comes back to SetActivity.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

class SetActivityOpinionListener implements View.OnClickListener {

    final SetActivity activity;

    SetActivityOpinionListener(SetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OpinionActivity.class);
        activity.startActivity(intent);
    }
}
