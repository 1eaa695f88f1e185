/*
 * ButterKnife view binder for MyMedGroupActivity: bind returns a MyMedGroupActivityBinding built
 * from target, finder and source.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMedGroupActivity_ViewBinder implements ViewBinder<MyMedGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMedGroupActivity target, Object source) {
    return new MyMedGroupActivityBinding<>(target, finder, source);
  }
}
