/*
 * Opens EditScheduleActivity with an empty intent, so no "wpagendaId" extra is set and no result
 * is requested, unlike OpenEditScheduleFromDetailClickListener.
 */
package com.meltatia.activity.platform.schedule;

import android.content.Intent;
import android.view.View;

//添加日程列表点击事件
class OpenEditScheduleClickListener implements View.OnClickListener {
    final ScheActivity activity;

    OpenEditScheduleClickListener(ScheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, EditScheduleActivity.class);
        activity.startActivity(intent);
    }
}
