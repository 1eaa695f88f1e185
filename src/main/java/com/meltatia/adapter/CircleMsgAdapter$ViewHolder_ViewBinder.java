/*
 * Binds a CircleMsgAdapter$ViewHolder: bind returns a new CircleMsgViewHolderUnbinder built from
 * the target, finder and source view.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircleMsgAdapter$ViewHolder_ViewBinder implements ViewBinder<CircleMsgAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CircleMsgAdapter$ViewHolder target, Object source) {
    return new CircleMsgViewHolderUnbinder<>(target, finder, source);
  }
}
