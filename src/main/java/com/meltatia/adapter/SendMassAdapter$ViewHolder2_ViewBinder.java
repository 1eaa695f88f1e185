/*
 * ButterKnife ViewBinder for SendMassAdapter$ViewHolder2. bind forwards to createUnbinder, which
 * builds a SendMassViewHolder2Unbinder from the target holder, the finder and the source passed
 * in.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendMassAdapter$ViewHolder2_ViewBinder
    implements ViewBinder<SendMassAdapter$ViewHolder2> {
  @Override public Unbinder bind(Finder finder, SendMassAdapter$ViewHolder2 target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, SendMassAdapter$ViewHolder2 target, Object source) {
    return new SendMassViewHolder2Unbinder<>(target, finder, source);
  }
}
