/*
 * Binds a ChooseReturnAdapter$ViewHolder: bind returns a new ChooseReturnViewHolderUnbinder built
 * from the target, finder and source view.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseReturnAdapter$ViewHolder_ViewBinder implements ViewBinder<ChooseReturnAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChooseReturnAdapter$ViewHolder target, Object source) {
    return new ChooseReturnViewHolderUnbinder<>(target, finder, source);
  }
}
