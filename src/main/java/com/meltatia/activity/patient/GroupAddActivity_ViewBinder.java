/*
 * Hooks GroupAddActivity into ButterKnife: bind returns a new GroupAddViewBinder built from
 * target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupAddActivity_ViewBinder implements ViewBinder<GroupAddActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupAddActivity target, Object source) {
    return new GroupAddViewBinder<>(target, finder, source);
  }
}
