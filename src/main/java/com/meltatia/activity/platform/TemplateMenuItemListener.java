/*
 * Acts on the entry chosen in CommunicateActivity's template menu by switching on the item index.
 */
package com.meltatia.activity.platform;

import android.content.Intent;

import com.meltatia.activity.platform.interview.EditTemplateActivity;
import com.meltatia.view.SpinnerPopWindow;
import com.meltatia.view.iosalert.AlertView;

class TemplateMenuItemListener implements SpinnerPopWindow.IOnItemSelectListener {

  final TemplateMenuClickListener parent;

  TemplateMenuItemListener(TemplateMenuClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(String pos, int itemId) {
    Intent intent = new Intent();
    switch (itemId){
      case 0:
        // Index 0 opens the template editor with type "2" in the intent.
        intent.setClass(parent.activity, EditTemplateActivity.class);
        intent.putExtra("type", "2");
        parent.activity.startActivity(intent);
        break;
      case 1:
        // Index 1 shows an action sheet with two plan choices and a cancel button. The activity
        // itself is passed in, so its own code handles the answer. Any other index does nothing.
        AlertView alertView = new AlertView("创建计划", null,
            "取消", null, new String[]{"使用模板创建计划", "创建空白计划"},
            parent.activity, AlertView.Style.ActionSheet, parent.activity);
        alertView.show();
        break;
      default:
        break;
    }
  }
}
