/*
 * Butter Knife binder that returns a PatientManageHomeFragmentBinding for the target fragment,
 * using the given finder and source.
 */
package com.meltatia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientManageHomeFragment_ViewBinder implements ViewBinder<PatientManageHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, PatientManageHomeFragment target, Object source) {
    return new PatientManageHomeFragmentBinding<>(target, finder, source);
  }
}
