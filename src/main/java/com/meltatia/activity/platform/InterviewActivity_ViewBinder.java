package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife ViewBinder for InterviewActivity; bind creates an InterviewActivityBinding that
 * performs the lookups and returns it as the Unbinder.
 */
public final class InterviewActivity_ViewBinder implements ViewBinder<InterviewActivity> {
  @Override
  public Unbinder bind(Finder finder, InterviewActivity target, Object source) {
    return new InterviewActivityBinding<>(target, finder, source);
  }
}
