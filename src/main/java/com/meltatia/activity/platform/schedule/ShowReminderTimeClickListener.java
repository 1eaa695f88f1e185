/*
 * Shows the activity's endTimePicker on click, which has to exist before the first click reaches
 * here.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

class ShowReminderTimeClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    ShowReminderTimeClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.endTimePicker.show();
    }
}
