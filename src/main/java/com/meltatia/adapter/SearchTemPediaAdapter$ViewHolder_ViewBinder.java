package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife binding for the holder to SearchTemPediaViewHolderUnbinder. Bind casts
 * the target, so any other type throws ClassCastException.
 */
public final class SearchTemPediaAdapter$ViewHolder_ViewBinder implements ViewBinder {
  public Unbinder bindHolder(Finder finder, SearchTemPediaAdapter$ViewHolder target, Object source) {
    return new SearchTemPediaViewHolderUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindHolder(finder, (SearchTemPediaAdapter$ViewHolder) target, source);
  }
}
