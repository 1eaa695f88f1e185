/*
 * Handles a pick from the SpinnerPopWindow menu of InterviewPopupClickListener's activity. Item 0
 * opens EditTemplateActivity with the extra type "1". Item 1 shows an action sheet offering to
 * create a plan from a template or a blank one. Any other index does nothing.
 */
package com.meltatia.activity.platform;

import android.content.Intent;

import com.meltatia.activity.platform.interview.EditTemplateActivity;
import com.meltatia.view.SpinnerPopWindow;
import com.meltatia.view.iosalert.AlertView;

class CreatePlanMenuListener implements SpinnerPopWindow.IOnItemSelectListener {
    final InterviewPopupClickListener owner;
    CreatePlanMenuListener(InterviewPopupClickListener inner) {
        owner = inner;
    }

    @Override
    public void onItemClick(String itemText, int i) {

        // The index i, not itemText, picks the action, so reordering the menu entries changes
        // which action runs.
        switch (i) {
            case 0: {
                Intent intent = new Intent();
                intent.setClass(owner.activity, EditTemplateActivity.class);
                intent.putExtra("type","1");
                owner.activity.startActivity(intent);
                break;
            }
            case 1: {
                AlertView alertView = new AlertView("创建计划", null, "取消", null, new String[]{
                        "使用模板创建计划", "创建空白计划"
                }, owner.activity, AlertView.Style.ActionSheet, owner.activity);
                alertView.show();
                break;
            }
            default:break;
        }
    }
}
