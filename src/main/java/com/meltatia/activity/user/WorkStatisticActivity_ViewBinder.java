/*
 * Binds WorkStatisticActivity through ButterKnife's ViewBinder interface by returning a new
 * WorkStatisticActivityBinding built from the target, finder and source as its Unbinder.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkStatisticActivity_ViewBinder implements ViewBinder<WorkStatisticActivity> {
  @Override public Unbinder bind(Finder finder, final WorkStatisticActivity target,
      Object source) {
    return new WorkStatisticActivityBinding<>(target, finder, source);
  }
}
