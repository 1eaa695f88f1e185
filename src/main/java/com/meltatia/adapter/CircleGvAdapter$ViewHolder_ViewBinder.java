/*
 * Binds a CircleGvAdapter$ViewHolder: bind returns a new CircleGvViewHolderUnbinder built from the
 * target, finder and source view.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircleGvAdapter$ViewHolder_ViewBinder implements ViewBinder<CircleGvAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CircleGvAdapter$ViewHolder target, Object source) {
    return new CircleGvViewHolderUnbinder<>(target, finder, source);
  }
}
