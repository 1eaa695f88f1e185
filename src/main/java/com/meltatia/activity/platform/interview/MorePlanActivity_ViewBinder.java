/*
 * ButterKnife binder for MorePlanActivity: bind passes the target, finder and source to
 * MorePlanActivityBinder and returns it as the Unbinder.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MorePlanActivity_ViewBinder implements ViewBinder<MorePlanActivity> {
  @Override
  public Unbinder bind(Finder finder, MorePlanActivity target, Object source) {
    return new MorePlanActivityBinder<>(target, finder, source);
  }
}
