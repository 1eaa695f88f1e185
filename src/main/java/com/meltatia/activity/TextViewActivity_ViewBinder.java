/*
 * Butter Knife binder that returns a TextViewActivityBinding for the target activity, using the
 * given finder and source.
 */
package com.meltatia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TextViewActivity_ViewBinder implements ViewBinder<TextViewActivity> {
  @Override
  public Unbinder bind(Finder finder, TextViewActivity target, Object source) {
    return new TextViewActivityBinding<>(target, finder, source);
  }
}
