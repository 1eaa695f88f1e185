/*
 * Hooks ChoosePatientActivity into ButterKnife: bind returns a new ChoosePatientViewBinder built
 * from target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoosePatientActivity_ViewBinder implements ViewBinder<ChoosePatientActivity> {
  @Override
  public Unbinder bind(Finder finder, ChoosePatientActivity target, Object source) {
    return new ChoosePatientViewBinder<>(target, finder, source);
  }
}
