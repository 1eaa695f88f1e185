/*
 * ButterKnife view binder for DetailActivity: bind returns a new DetailActivityViewBinding built
 * from the target, finder and source.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailActivity_ViewBinder implements ViewBinder<DetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DetailActivity target, Object source) {
    return new DetailActivityViewBinding<>(target, finder, source);
  }
}
