/*
 * Lets ButterKnife bind a PatientDetailActivity: bind casts the target and hands it, with finder
 * and source, to a new PatientDetailActivityBinding, which is returned as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simplest implementation of a {@link ViewBinder} which does the required cast.
 */
public final class PatientDetailActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, PatientDetailActivity target, Object source) {
    return new PatientDetailActivityBinding<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (PatientDetailActivity) target, source);
  }
}
