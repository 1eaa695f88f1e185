/*
 * ButterKnife ViewBinder for SysTemplateAdapter$ViewHolder. bind forwards to createUnbinder, which
 * builds a SysTemplateViewHolderBinder from the target holder, the finder and the source passed
 * in.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysTemplateAdapter$ViewHolder_ViewBinder
    implements ViewBinder<SysTemplateAdapter$ViewHolder> {
  @Override public Unbinder bind(Finder finder, SysTemplateAdapter$ViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, SysTemplateAdapter$ViewHolder target, Object source) {
    return new SysTemplateViewHolderBinder<>(target, finder, source);
  }
}
