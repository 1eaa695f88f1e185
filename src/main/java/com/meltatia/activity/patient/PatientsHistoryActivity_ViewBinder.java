/*
 * Adapts ButterKnife's untyped ViewBinder call to PatientsHistoryActivity: bind casts the target
 * and hands it to bindActivity, which returns a new PatientsHistoryActivityBinding.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatientsHistoryActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, PatientsHistoryActivity target, Object source) {
    return new PatientsHistoryActivityBinding<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (PatientsHistoryActivity) target, source);
  }
}
