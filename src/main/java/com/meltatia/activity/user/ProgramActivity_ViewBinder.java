/*
 * Gives ButterKnife the Unbinder for a ProgramActivity by constructing a ProgramActivityBinder
 * from the target, finder and source it is handed.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramActivity_ViewBinder implements ViewBinder<ProgramActivity> {
  @Override
  public Unbinder bind(Finder finder, ProgramActivity target, Object source) {
    return new ProgramActivityBinder<>(target, finder, source);
  }
}
