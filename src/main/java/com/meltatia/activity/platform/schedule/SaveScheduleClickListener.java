/*
 * Validates the edit form and sends one update request through a lazily created, reused sender. It
 * checks only that tv1 and tv2 are non-empty; the past-time and reminder checks of
 * AddScheduleClickListener are not repeated here.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;
import android.widget.Toast;

import com.meltatia.net.RequestManager;

/**
 * 保存日程列表点击事件
 */
class SaveScheduleClickListener implements View.OnClickListener {
    final EditScheduleActivity activity;

    SaveScheduleClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //标题不能为空
        if (activity.tv1.getText().toString().isEmpty()) {
            activity.tv1.setError("请选择或输入标题");
            Toast.makeText(activity, "请选择或输入标题", Toast.LENGTH_SHORT).show();
        } else {
            activity.tv1.setError(null);
            //日程时间不能为空
            if (activity.tv2.getText().toString().isEmpty()) {
                activity.tv2.setError("请选择日程时间");
                Toast.makeText(activity, "请选择日程时间", Toast.LENGTH_SHORT).show();
            } else {
                activity.tv2.setError(null);
                //日程ID不为空且标志允许时，向服务端发送修改日程请求
                if (activity.scheduleId != null && !activity.scheduleId.isEmpty() && activity.loadFailed) {
                    activity.loadFailed = false;
                    if (activity.updateRequester == null) {
                        activity.updateRequester = RequestManager.getInstance().createSender(activity, activity);
                    }
                    //请求更新日程
                    activity.updateRequester.sendRequest("/update/user_wpagenda",
                            activity.buildSaveParams(activity.executerId, activity.isConfirmed),
                            "URL_UPDATE_SCHEDULE",
                            activity);
                }
            }
        }
    }
}
