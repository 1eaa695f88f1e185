/*
 * ButterKnife binder for GuidePageActivity; bind() returns a GuidePageUnbinder built from the
 * target, finder and source as the handle for undoing the binding.
 */
package com.meltatia.activity.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuidePageActivity_ViewBinder implements ViewBinder<GuidePageActivity> {
  @Override
  public Unbinder bind(Finder finder, GuidePageActivity target, Object source) {
    return new GuidePageUnbinder<>(target, finder, source);
  }
}
