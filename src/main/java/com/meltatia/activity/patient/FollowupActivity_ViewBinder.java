/*
 * Hooks FollowupActivity into ButterKnife: bind returns a new FollowupViewBinder built from
 * target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupActivity_ViewBinder implements ViewBinder<FollowupActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupActivity target, Object source) {
    return new FollowupViewBinder<>(target, finder, source);
  }
}
