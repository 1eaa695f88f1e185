/*
 * ButterKnife ViewBinder for LoginActivity: bind returns a new LoginActivityUnbinder built from
 * the target, finder and source.
 */
package com.meltatia.activity.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(final Finder finder, final LoginActivity target, Object source) {
    return new LoginActivityUnbinder<>(target, finder, source);
  }
}
