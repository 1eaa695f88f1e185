/*
 * Hands ButterKnife's binding of PlanFragment to PlanFragmentUnbinder, which both binds the views
 * and later releases them.
 */
package com.meltatia.activity.platform.communicate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlanFragment_ViewBinder implements ViewBinder<PlanFragment> {
  @Override public Unbinder bind(Finder finder, PlanFragment target, Object source) {
    return new PlanFragmentUnbinder<>(target, finder, source);
  }
}
