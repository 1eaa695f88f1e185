package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife binding for the holder to SearchViewHolderUnbinder. Bind casts
 * the target, so any other type throws ClassCastException.
 */
public final class SearchAdapter$ViewHolder_ViewBinder implements ViewBinder {
  public Unbinder bindHolder(Finder finder, SearchAdapter$ViewHolder target, Object source) {
    return new SearchViewHolderUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindHolder(finder, (SearchAdapter$ViewHolder) target, source);
  }
}
