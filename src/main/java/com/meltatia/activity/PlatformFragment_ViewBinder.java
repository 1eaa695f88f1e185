/*
 * Butter Knife binder that returns a PlatformFragmentBinding for the target fragment, using the
 * given finder and source.
 */
package com.meltatia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformFragment_ViewBinder implements ViewBinder<PlatformFragment> {
  @Override
  public Unbinder bind(Finder finder, PlatformFragment target, Object source) {
    return new PlatformFragmentBinding<>(target, finder, source);
  }
}
