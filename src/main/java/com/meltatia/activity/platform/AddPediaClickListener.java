/*
 * Opens AddPediaActivity from the PediaActivity it was built with whenever the view is tapped; the
 * clicked view itself is never read.
 */
package com.meltatia.activity.platform;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.AddPediaActivity;

class AddPediaClickListener implements View.OnClickListener {
    final PediaActivity activity;
    AddPediaClickListener(PediaActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, AddPediaActivity.class);
        activity.startActivity(intent);
    }
}
