package com.meltatia.activity.circle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to TrendViewUnbinder, which also clears the field on unbind.
 */
public final class AddTrendAcitivty_ViewBinder implements ViewBinder<AddTrendAcitivty> {
  @Override public Unbinder bind(Finder finder, AddTrendAcitivty target, Object source) {
    return new TrendViewUnbinder<>(target, finder, source);
  }
}
