/*
 * Hooks CourseSumActivity into ButterKnife: bind returns a new CourseSumViewBinder built from
 * target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseSumActivity_ViewBinder implements ViewBinder<CourseSumActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseSumActivity target, Object source) {
    return new CourseSumViewBinder<>(target, finder, source);
  }
}
