/*
 * ButterKnife binder for SelectPatientsActivity: bind wraps the target, finder and source in a new
 * SelectPatientsActivityBinding and returns it.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPatientsActivity_ViewBinder implements ViewBinder<SelectPatientsActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectPatientsActivity target, Object source) {
    return new SelectPatientsActivityBinding<>(target, finder, source);
  }
}
