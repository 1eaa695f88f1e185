/*
 * Shows the activity's typePicker on click; that picker has to be created before the bound view
 * can be tapped.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;

/**
 * 显示标题选项点击事件
 */
class ShowTitleOptionsClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    ShowTitleOptionsClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.typePicker.show();
    }
}
