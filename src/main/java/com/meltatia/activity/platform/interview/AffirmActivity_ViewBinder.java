/*
 * Hands binding of AffirmActivity to a new AffirmActivityUnbinder, passing it the same target,
 * finder and source.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AffirmActivity_ViewBinder implements ViewBinder<AffirmActivity> {
  @Override
  public Unbinder bind(Finder finder, AffirmActivity target, Object source) {
    return new AffirmActivityUnbinder<>(target, finder, source);
  }
}
