/*
 * Opens CommunicateActivity's template menu as a drop-down under the tapped view, sized to its
 * content and built from the activity's menu items and icons. TemplateMenuItemListener handles the
 * pick.
 */
package com.meltatia.activity.platform;

import android.view.View;
import android.view.ViewGroup;

import com.meltatia.view.SpinnerPopWindow;

class TemplateMenuClickListener implements View.OnClickListener {

  final CommunicateActivity activity;


  TemplateMenuClickListener(CommunicateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SpinnerPopWindow spinnerPopWindow = new SpinnerPopWindow(activity, activity.menuItems, "建建创建随访模板");
    spinnerPopWindow.setLeftDrawableId(activity.tabIcons);
    spinnerPopWindow.setOnItemListener(new TemplateMenuItemListener(this));
    spinnerPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    spinnerPopWindow.showAsDropDown(v);
  }

}
