/*
 * ButterKnife binder for MoreTempActivity: bind passes the target, finder and source to
 * MoreTempActivityBinder and returns it as the Unbinder.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreTempActivity_ViewBinder implements ViewBinder<MoreTempActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreTempActivity target, Object source) {
    return new MoreTempActivityBinder<>(target, finder, source);
  }
}
