/*
 * ButterKnife binder for ProgramFragment: bind wraps the target, finder and source in a new
 * ProgramFragmentBinding and returns it.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramFragment_ViewBinder implements ViewBinder<ProgramFragment> {
  @Override
  public Unbinder bind(Finder finder, ProgramFragment target, Object source) {
    return new ProgramFragmentBinding<>(target, finder, source);
  }
}
