/*
 * Handles a choice in the main drop-down menu by menu position, either opening the QR scanner or
 * starting a screen.
 */
package com.meltatia.activity;

import android.content.Intent;

import com.meltatia.activity.platform.schedule.EditScheduleActivity;
import com.meltatia.activity.user.DoctorHomepageNewsActivity;
import com.meltatia.view.SpinnerPopWindow;

class MainSpinnerItemSelectListener implements SpinnerPopWindow.IOnItemSelectListener {

    final MainSpinnerClickListener clickListener;

    MainSpinnerItemSelectListener(MainSpinnerClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onItemClick(String itemName, int pos) {
        // Only positions 0, 1 and 2 do anything: scan, personal homepage, and edit schedule. Other
        // positions are ignored, and itemName is never read, so the order of the popup's entries
        // must match these numbers.
        if (pos == 0) {//扫一扫
            clickListener.activity.openQrCode();

        } else if (pos == 1) {//跳转到个人主页页面
            Intent intent = new Intent(clickListener.activity, DoctorHomepageNewsActivity.class);
            clickListener.activity.startActivity(intent);
        } else if (pos == 2) {//跳转到编辑日程页面
            Intent intent = new Intent(clickListener.activity, EditScheduleActivity.class);
            clickListener.activity.startActivity(intent);
        }
    }
}
