/*
 * Lets ButterKnife bind a PatientManageFragment: bind casts the target and passes it, with finder
 * and source, to a new PatientManageViewBinder, which is returned as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simplest implementation of a {@link ViewBinder} which does the required cast.
 */
public final class PatientManageFragment_ViewBinder implements ViewBinder {
  public Unbinder bindFragment(Finder finder, PatientManageFragment target, Object source) {
    return new PatientManageViewBinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (PatientManageFragment) target, source);
  }
}
