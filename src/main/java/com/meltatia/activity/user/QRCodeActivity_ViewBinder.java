/*
 * ButterKnife binder for QRCodeActivity: bind wraps the target, finder and source in a new
 * QRCodeActivityBinding and returns it.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QRCodeActivity_ViewBinder implements ViewBinder<QRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, QRCodeActivity target, Object source) {
    return new QRCodeActivityBinding<>(target, finder, source);
  }
}
