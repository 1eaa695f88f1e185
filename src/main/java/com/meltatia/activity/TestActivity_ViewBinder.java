/*
 * Butter Knife binder that returns a TestActivityBinding for the target activity, using the given
 * finder and source.
 */
package com.meltatia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestActivity_ViewBinder implements ViewBinder<TestActivity> {
  @Override
  public Unbinder bind(Finder finder, TestActivity target, Object source) {
    return new TestActivityBinding<>(target, finder, source);
  }
}
