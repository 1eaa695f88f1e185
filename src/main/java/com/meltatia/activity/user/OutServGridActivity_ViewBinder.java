/*
 * Gives ButterKnife the Unbinder for an OutServGridActivity by constructing an
 * OutServGridActivityBinder from the target, finder and source it is handed.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutServGridActivity_ViewBinder implements ViewBinder<OutServGridActivity> {
  @Override
  public Unbinder bind(Finder finder, OutServGridActivity target, Object source) {
    return new OutServGridActivityBinder<>(target, finder, source);
  }
}
