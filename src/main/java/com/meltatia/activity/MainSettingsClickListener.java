/*
 * Opens the settings screen for a result when the settings button is tapped.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.SetActivity;

/**
 * 设置按钮监听器
 */
class MainSettingsClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SetActivity.class);
        // The settings result comes back to the activity's onActivityResult with request code 99.
        activity.startActivityForResult(intent, 99);
    }
}
