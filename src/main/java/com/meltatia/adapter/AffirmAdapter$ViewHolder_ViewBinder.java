/*
 * Implements ButterKnife's ViewBinder for AffirmAdapter$ViewHolder by passing the target, finder
 * and source to a new AffirmViewHolderUnbinder and returning it as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AffirmAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AffirmAdapter$ViewHolder> {
  @Override public Unbinder bind(final Finder finder, final AffirmAdapter$ViewHolder target,
      Object source) {
    return new AffirmViewHolderUnbinder<>(target, finder, source);
  }
}
