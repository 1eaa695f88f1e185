/*
 * Click handler that opens DoctorHomepageNewsActivity from the home page through an explicit
 * Intent with no extras.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

final class MyHomePageNewsClickListener implements View.OnClickListener {
    final MyHomePageActivity activity;

    MyHomePageNewsClickListener(MyHomePageActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, DoctorHomepageNewsActivity.class);
        activity.startActivity(intent);
    }
}
