/*
 * ButterKnife binder for TeamQRCodeFragment: bind wraps the target, finder and source in a new
 * TeamQRCodeFragmentBinding and returns it.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamQRCodeFragment_ViewBinder implements ViewBinder<TeamQRCodeFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamQRCodeFragment target, Object source) {
    return new TeamQRCodeFragmentBinding<>(target, finder, source);
  }
}
