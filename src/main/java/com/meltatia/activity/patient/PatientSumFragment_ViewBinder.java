/*
 * Adapts ButterKnife's untyped ViewBinder call to PatientSumFragment: bind casts its target and
 * passes it to bindFragment, which returns a new PatientSumFragmentBinder as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientSumFragment_ViewBinder implements ViewBinder {
  public Unbinder bindFragment(Finder finder, PatientSumFragment target, Object source) {
    return new PatientSumFragmentBinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (PatientSumFragment) target, source);
  }
}
