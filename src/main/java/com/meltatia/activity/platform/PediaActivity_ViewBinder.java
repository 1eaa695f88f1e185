package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife ViewBinder for PediaActivity; bind constructs a PediaActivityBinding that performs
 * the lookups and returns it as the Unbinder.
 */
public final class PediaActivity_ViewBinder implements ViewBinder<PediaActivity> {
  @Override
  public Unbinder bind(Finder finder, PediaActivity target, Object source) {
    return new PediaActivityBinding<>(target, finder, source);
  }
}
