package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife binding for the holder to ScheViewHolderUnbinder. Bind casts
 * the target, so any other type throws ClassCastException.
 */
public final class ScheListAdapter$ViewHolder_ViewBinder implements ViewBinder {
  public Unbinder bindHolder(Finder finder, ScheListAdapter$ViewHolder target, Object source) {
    return new ScheViewHolderUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindHolder(finder, (ScheListAdapter$ViewHolder) target, source);
  }
}
