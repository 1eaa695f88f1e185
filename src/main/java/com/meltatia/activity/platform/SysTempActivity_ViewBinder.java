/*
 * Lets ButterKnife bind SysTempActivity. bind casts the target and hands it to createBinding,
 * which returns a SysTempUnbinder that has already filled the activity's view fields.
 */
package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Bind class
 */

public final class SysTempActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinding(finder, (SysTempActivity) target, source);
  }

  public Unbinder createBinding(Finder finder, SysTempActivity target, Object source) {
    return new SysTempUnbinder<>(target, finder, source);
  }
}
