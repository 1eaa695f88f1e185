package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binding is handed to AddPlanActivity_Binder with the same target, finder and source.
 */
public final class AddPlanActivity_ViewBinder implements ViewBinder<AddPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPlanActivity target, Object source) {
    return new AddPlanActivity_Binder<>(target, finder, source);
  }
}
