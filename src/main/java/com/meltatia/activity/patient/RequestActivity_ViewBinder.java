/*
 * Adapts ButterKnife's untyped ViewBinder call to RequestActivity: bind casts the target and hands
 * it to bindActivity, which returns a new RequestActivityBinding.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequestActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, RequestActivity target, Object source) {
    return new RequestActivityBinding<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (RequestActivity) target, source);
  }
}
