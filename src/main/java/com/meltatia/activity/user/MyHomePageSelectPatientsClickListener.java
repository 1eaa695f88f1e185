/*
 * Listener handed to the share dialog by MyHomePageShareClickListener. It opens
 * SelectPatientsActivity with type "1", starting it from the home page activity held by that
 * parent listener.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

final class MyHomePageSelectPatientsClickListener implements View.OnClickListener {
    final MyHomePageShareClickListener parent;

    MyHomePageSelectPatientsClickListener(MyHomePageShareClickListener parent) { this.parent = parent; }
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(parent.activity, SelectPatientsActivity.class);
        intent.putExtra("type", "1");
        parent.activity.startActivity(intent);
    }
}
