/*
 * Butter Knife view binder for SearchTemPediaActivity: each bind call returns a new
 * SearchTemPediaUnbinder, whose constructor does the view lookups.
 */
package com.meltatia.activity.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTemPediaActivity_ViewBinder implements ViewBinder<SearchTemPediaActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchTemPediaActivity target, Object source) {
    return new SearchTemPediaUnbinder<>(target, finder, source);
  }
}
