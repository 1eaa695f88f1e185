/*
 * ButterKnife ViewBinder for TextActivity: bind returns a new TextActivityUnbinder built from the
 * target, finder and source.
 */
package com.meltatia.activity.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TextActivity_ViewBinder implements ViewBinder<TextActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TextActivity target, Object source) {
    return new TextActivityUnbinder<>(target, finder, source);
  }
}
