/*
 * Closes the delete dialog if one exists, then deletes the schedule named by the "wpagendaId"
 * intent extra.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

/**
 * 对话框确认点击事件：关闭对话框并删除日程
 */
class DismissAndReloadClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    DismissAndReloadClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
        // This is null when the screen was opened by OpenEditScheduleClickListener, which adds no
        // extras.
        activity.deleteSchedule(activity.getIntent().getStringExtra("wpagendaId"));
    }
}
