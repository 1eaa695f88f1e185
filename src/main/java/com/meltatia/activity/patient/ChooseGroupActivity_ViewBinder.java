/*
 * Supplies ButterKnife's binder for ChooseGroupActivity: each bind call wraps the finder, target
 * and source in a new ChooseGroupActivityUnbinder and returns it.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGroupActivity_ViewBinder implements ViewBinder<ChooseGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseGroupActivity target, Object source) {
    return new ChooseGroupActivityUnbinder<>(target, finder, source);
  }
}
