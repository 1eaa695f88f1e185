/*
 * Gives ButterKnife the Unbinder for a MyServiceActivity by constructing a MyServiceActivityBinder
 * from the target, finder and source it is handed.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyServiceActivity_ViewBinder implements ViewBinder<MyServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, MyServiceActivity target, Object source) {
    return new MyServiceActivityBinder<>(target, finder, source);
  }
}
