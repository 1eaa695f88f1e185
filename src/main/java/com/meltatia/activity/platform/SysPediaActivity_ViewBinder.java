/*
 * ButterKnife binder for SysPediaActivity: bind returns a new SysPediaUnbinder built from the
 * target, finder and source.
 */
package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysPediaActivity_ViewBinder implements ViewBinder<SysPediaActivity> {
  @Override public Unbinder bind(Finder finder, SysPediaActivity target, Object source) {
    return new SysPediaUnbinder<>(target, finder, source);
  }
}
