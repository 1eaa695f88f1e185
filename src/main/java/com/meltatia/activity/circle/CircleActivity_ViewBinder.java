package com.meltatia.activity.circle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind in onCreate reaches this class, which hands binding to CircleActivityUnbinder.
 */
public final class CircleActivity_ViewBinder implements ViewBinder<CircleActivity> {
  @Override public Unbinder bind(Finder finder, CircleActivity target, Object source) {
    return new CircleActivityUnbinder<>(target, finder, source);
  }
}
