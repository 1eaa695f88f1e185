/*
 * Lets ButterKnife bind a NewsAdapter$ViewHolder; bind wraps target, finder and source in a
 * NewsViewHolderUnbinder, returned as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsAdapter$ViewHolder_ViewBinder
        implements ViewBinder<NewsAdapter$ViewHolder> {
@Override public Unbinder bind(Finder finder, NewsAdapter$ViewHolder target, Object source) {
    return new NewsViewHolderUnbinder<>(target, finder, source);
  }
}
