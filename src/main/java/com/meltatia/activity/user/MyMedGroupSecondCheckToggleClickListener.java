/*
 * Flips the checked state of the activity's cbReceiveNotice checkbox each time the view it is
 * attached to is clicked.
 */
package com.meltatia.activity.user;

import android.view.View;

final class MyMedGroupSecondCheckToggleClickListener implements View.OnClickListener {
    final MyMedGroupActivity activity;

    MyMedGroupSecondCheckToggleClickListener(MyMedGroupActivity activity) { this.activity = activity; }
    public void onClick(View v) { activity.cbReceiveNotice.setChecked(!activity.cbReceiveNotice.isChecked()); }
}
