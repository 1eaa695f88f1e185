/*
 * Butter Knife view binder for SearchActivity: each bind call returns a new SearchActivityBinder
 * built from the target, finder and source.
 */
package com.meltatia.activity.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivityBinder<>(target, finder, source);
  }
}
