package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife binding for the holder to PlanViewHolderUnbinder. Bind casts
 * the target, so any other type throws ClassCastException.
 */
public final class PlanAdapter$ViewHolder_ViewBinder implements ViewBinder {
  public Unbinder bindHolder(Finder finder, PlanAdapter$ViewHolder target, Object source) {
    return new PlanViewHolderUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindHolder(finder, (PlanAdapter$ViewHolder) target, source);
  }
}
