/*
 * ButterKnife binder for DoctorHomepageNewsActivity: bind passes straight to createUnbinder, which
 * builds a HomepageNewsUnbinder from the target, finder and source.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorHomepageNewsActivity_ViewBinder implements ViewBinder<DoctorHomepageNewsActivity> {
  @Override public Unbinder bind(Finder finder, final DoctorHomepageNewsActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final DoctorHomepageNewsActivity target,
      Object source) {
    return new HomepageNewsUnbinder<>(target, finder, source);
  }
}
