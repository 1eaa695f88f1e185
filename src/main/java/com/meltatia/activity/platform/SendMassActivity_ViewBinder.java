/*
 * ButterKnife binder for SendMassActivity: bind wraps the target, finder and source in a new
 * SendMassActivityUnbinder and returns it.
 */
package com.meltatia.activity.platform;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendMassActivity_ViewBinder implements ViewBinder<SendMassActivity> {
  @Override public Unbinder bind(Finder finder, SendMassActivity target, Object source) {
    return new SendMassActivityUnbinder<>(target, finder, source);
  }
}
