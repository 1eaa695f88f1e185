/*
 * Gives ButterKnife the view binder for PatientBaseActivity by returning a new
 * PatientBaseActivityBinding that is built from the target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientBaseActivity_ViewBinder implements ViewBinder<PatientBaseActivity> {
  @Override
  public Unbinder bind(Finder finder, PatientBaseActivity target, Object source) {
    return new PatientBaseActivityBinding<>(target, finder, source);
  }
}
