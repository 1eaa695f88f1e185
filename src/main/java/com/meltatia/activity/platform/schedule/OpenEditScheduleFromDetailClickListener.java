/*
 * Opens EditScheduleActivity for a result with request code 1. It copies the detail screen's
 * "schedule_id" extra into the "wpagendaId" extra that DismissAndReloadClickListener reads.
 */
package com.meltatia.activity.platform.schedule;

import android.content.Intent;
import android.view.View;

/**
 * 日程详情点击事件
 */
class OpenEditScheduleFromDetailClickListener implements View.OnClickListener {
    final ScheDetailActivity activity;

    OpenEditScheduleFromDetailClickListener(ScheDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, EditScheduleActivity.class);
        // If "schedule_id" is absent, null is forwarded.
        intent.putExtra("wpagendaId", activity.getIntent().getStringExtra("schedule_id"));
        activity.startActivityForResult(intent, 1);
    }
}
