/*
 * Butter Knife view binder for PlanFragment: bind returns a new PlanFragmentBinder built from the
 * target, finder and source.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlanFragment_ViewBinder implements ViewBinder<PlanFragment> {
  @Override public Unbinder bind(Finder finder, PlanFragment target, Object source) {
    return new PlanFragmentBinder<>(target, finder, source);
  }
}
