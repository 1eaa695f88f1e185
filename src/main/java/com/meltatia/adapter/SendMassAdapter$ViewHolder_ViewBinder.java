/*
 * ButterKnife ViewBinder for SendMassAdapter$ViewHolder. bind forwards straight to createUnbinder,
 * which builds a SendMassViewHolderUnbinder from the target holder, the finder and the source
 * passed in.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendMassAdapter$ViewHolder_ViewBinder
    implements ViewBinder<SendMassAdapter$ViewHolder> {
  @Override public Unbinder bind(Finder finder, SendMassAdapter$ViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, SendMassAdapter$ViewHolder target, Object source) {
    return new SendMassViewHolderUnbinder<>(target, finder, source);
  }
}
