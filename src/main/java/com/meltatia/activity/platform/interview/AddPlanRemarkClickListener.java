/*
 * Forwards a debounced click on the remark row to activity.onClick(); the binder reference is only
 * stored, and the view argument is not passed on.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPlanRemarkClickListener extends DebouncingOnClickListener {
  final AddPlanBinder binder;
  final AddPlanActivity activity;

  AddPlanRemarkClickListener(AddPlanBinder binder, AddPlanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
