package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binding is handed to AddPlanBinder with the same target, finder and source.
 */
public final class AddPlanActivity_ViewBinder implements ViewBinder<AddPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPlanActivity target, Object source) {
    return new AddPlanBinder<>(target, finder, source);
  }
}
