/*
 * ButterKnife binder for MyBannerActivity: bind passes straight to createUnbinder, which returns a
 * MyBannerActivityBinding built from the target, finder and source.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBannerActivity_ViewBinder implements ViewBinder<MyBannerActivity> {
  @Override public Unbinder bind(Finder finder, final MyBannerActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final MyBannerActivity target, Object source) {
    return new MyBannerActivityBinding<>(target, finder, source);
  }
}
