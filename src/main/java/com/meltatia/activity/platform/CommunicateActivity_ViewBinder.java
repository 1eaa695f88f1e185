package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife ViewBinder for CommunicateActivity; bind builds a CommunicateUnbinder that performs
 * the view lookups and returns it to the caller.
 */
public final class CommunicateActivity_ViewBinder implements ViewBinder<CommunicateActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunicateActivity target, Object source) {
    return new CommunicateUnbinder<>(target, finder, source);
  }
}
