/*
 * Click handler on the settings screen that opens AboutUsActivity with a plain startActivity, so
 * no result comes back to SetActivity.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

class SetActivityAboutListener implements View.OnClickListener {

    final SetActivity activity;

    SetActivityAboutListener(SetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
