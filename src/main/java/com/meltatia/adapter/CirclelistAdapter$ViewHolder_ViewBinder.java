/*
 * Binds a CirclelistAdapter$ViewHolder: bind returns a new CirclelistViewHolderUnbinder built from
 * the target, finder and source view.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CirclelistAdapter$ViewHolder_ViewBinder implements ViewBinder<CirclelistAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CirclelistAdapter$ViewHolder target, Object source) {
    return new CirclelistViewHolderUnbinder<>(target, finder, source);
  }
}
