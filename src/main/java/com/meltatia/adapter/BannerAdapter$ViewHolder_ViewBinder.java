/*
 * Binds a BannerAdapter$ViewHolder: bind returns a new BannerViewHolderUnbinder built from the
 * target, finder and source view.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerAdapter$ViewHolder_ViewBinder implements ViewBinder<BannerAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BannerAdapter$ViewHolder target, Object source) {
    return new BannerViewHolderUnbinder<>(target, finder, source);
  }
}
