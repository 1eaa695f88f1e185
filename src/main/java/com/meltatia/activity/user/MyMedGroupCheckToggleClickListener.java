/*
 * Flips the checked state of the activity's cbAllowPush checkbox each time the view it is attached
 * to is clicked.
 */
package com.meltatia.activity.user;

import android.view.View;

final class MyMedGroupCheckToggleClickListener implements View.OnClickListener {
    final MyMedGroupActivity activity;

    MyMedGroupCheckToggleClickListener(MyMedGroupActivity activity) { this.activity = activity; }
    public void onClick(View v) { activity.cbAllowPush.setChecked(!activity.cbAllowPush.isChecked()); }
}
