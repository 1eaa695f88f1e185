/*
 * ButterKnife binder for SelectFragment: bind wraps the target, finder and source in a new
 * SelectFragmentBinding and returns it.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectFragment_ViewBinder implements ViewBinder<SelectFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectFragment target, Object source) {
    return new SelectFragmentBinding<>(target, finder, source);
  }
}
