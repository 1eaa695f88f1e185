package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife binding for the holder to PicUrlViewHolderUnbinder. Bind casts
 * the target, so any other type throws ClassCastException.
 */
public final class PicUrlAdapter$ViewHolder_ViewBinder implements ViewBinder {
  public Unbinder bindHolder(Finder finder, PicUrlAdapter$ViewHolder target, Object source) {
    return new PicUrlViewHolderUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindHolder(finder, (PicUrlAdapter$ViewHolder) target, source);
  }
}
