/*
 * ButterKnife binder for SysDptActivity: bind returns a new SysDptUnbinder built from the target,
 * finder and source.
 */
package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysDptActivity_ViewBinder implements ViewBinder<SysDptActivity> {
  @Override public Unbinder bind(Finder finder, SysDptActivity target, Object source) {
    return new SysDptUnbinder<>(target, finder, source);
  }
}
