/*
 * Implements ButterKnife's ViewBinder for AffirmNogeAdapter$ViewHolder by handing the target,
 * finder and source to a new AffirmNogeViewHolderUnbinder and returning it.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AffirmNogeAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AffirmNogeAdapter$ViewHolder> {
  @Override public Unbinder bind(final Finder finder, final AffirmNogeAdapter$ViewHolder target,
      Object source) {
    return new AffirmNogeViewHolderUnbinder<>(target, finder, source);
  }
}
