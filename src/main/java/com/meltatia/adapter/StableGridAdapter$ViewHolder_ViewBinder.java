/*
 * ButterKnife ViewBinder for StableGridAdapter$ViewHolder. bind forwards to createUnbinder, which
 * builds a StableGridViewHolderUnbinder from the target holder, the finder and the source passed
 * in.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StableGridAdapter$ViewHolder_ViewBinder
    implements ViewBinder<StableGridAdapter$ViewHolder> {
  @Override public Unbinder bind(Finder finder, StableGridAdapter$ViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, StableGridAdapter$ViewHolder target, Object source) {
    return new StableGridViewHolderUnbinder<>(target, finder, source);
  }
}
