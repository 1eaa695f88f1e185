/*
 * On click, opens a drop-down menu under the tapped view, built from the interview activity's menu
 * items and icons. CreatePlanMenuListener handles the entry the user picks.
 */
package com.meltatia.activity.platform;

import android.view.View;

import com.meltatia.view.SpinnerPopWindow;

class InterviewPopupClickListener implements View.OnClickListener {

  final InterviewActivity activity;

  InterviewPopupClickListener(InterviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SpinnerPopWindow spinnerPopWindow = new SpinnerPopWindow(activity, activity.menuItems, "建建创建随访模板");
    spinnerPopWindow.setLeftDrawableId(activity.tabIcons);
    spinnerPopWindow.setOnItemListener(new CreatePlanMenuListener(this));
    spinnerPopWindow.showAsDropDown(v, 0, 0, 5);
  }
}
