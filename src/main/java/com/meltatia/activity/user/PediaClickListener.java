/*
 * Sends clicks on the pedia view to the activity's shared onClick handler. ButterKnife's
 * debouncing base class drops repeat clicks that arrive in quick succession.
 */
package com.meltatia.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PediaClickListener extends DebouncingOnClickListener {
  final HomepageNewsUnbinder binder;
  final DoctorHomepageNewsActivity activity;

  PediaClickListener(HomepageNewsUnbinder binder, DoctorHomepageNewsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
