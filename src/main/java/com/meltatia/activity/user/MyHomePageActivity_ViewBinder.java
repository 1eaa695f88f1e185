/*
 * ButterKnife view binder for MyHomePageActivity: bind returns a MyHomePageActivityBinding built
 * from target, finder and source.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyHomePageActivity_ViewBinder implements ViewBinder<MyHomePageActivity> {
  @Override
  public Unbinder bind(Finder finder, MyHomePageActivity target, Object source) {
    return new MyHomePageActivityBinding<>(target, finder, source);
  }
}
