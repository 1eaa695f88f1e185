/*
 * Gives ButterKnife the view binder for PatientActivity by returning a new PatientActivityBinding
 * that is built from the target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientActivity_ViewBinder implements ViewBinder<PatientActivity> {
  @Override
  public Unbinder bind(Finder finder, PatientActivity target, Object source) {
    return new PatientActivityBinding<>(target, finder, source);
  }
}
