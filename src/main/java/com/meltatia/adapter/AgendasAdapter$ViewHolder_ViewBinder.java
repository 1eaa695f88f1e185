/*
 * Implements ButterKnife's ViewBinder for AgendasAdapter$ViewHolder by handing the target, finder
 * and source to a new AgendasViewHolderUnbinder and returning it.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgendasAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AgendasAdapter$ViewHolder> {
  @Override public Unbinder bind(final Finder finder, final AgendasAdapter$ViewHolder target,
      Object source) {
    return new AgendasViewHolderUnbinder<>(target, finder, source);
  }
}
