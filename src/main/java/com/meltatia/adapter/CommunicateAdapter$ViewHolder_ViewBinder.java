/*
 * Binds a CommunicateAdapter$ViewHolder: bind returns a new CommunicateViewHolderUnbinder built
 * from the target, finder and source view.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunicateAdapter$ViewHolder_ViewBinder implements ViewBinder<CommunicateAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CommunicateAdapter$ViewHolder target, Object source) {
    return new CommunicateViewHolderUnbinder<>(target, finder, source);
  }
}
