/*
 * Back button handler that closes the home page activity by finishing it.
 */
package com.meltatia.activity.user;

import android.view.View;

final class MyHomePageBackClickListener implements View.OnClickListener {
    final MyHomePageActivity activity;

    MyHomePageBackClickListener(MyHomePageActivity activity) { this.activity = activity; }
    public void onClick(View v) { activity.finish(); }
}
