package com.meltatia.activity.platform.interview;

import android.view.View;

class AddPlanShowDialogClickListener implements View.OnClickListener {
    final AddPlanActivity activity;

    AddPlanShowDialogClickListener(AddPlanActivity addPlanActivity) {
        this.activity = addPlanActivity;
    }

    @Override
    public void onClick(View view) {
        // Shows the reminder picker, which must already be created before this click.
        this.activity.reminderPicker.show();
    }
}
