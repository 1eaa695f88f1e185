/*
 * Lets ButterKnife bind a MedGroupAdapter$ViewHolder; bind wraps target, finder and source in a
 * MedGroupViewHolderBinder, returned as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedGroupAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MedGroupAdapter$ViewHolder> {
@Override public Unbinder bind(Finder finder, MedGroupAdapter$ViewHolder target, Object source) {
    return new MedGroupViewHolderBinder<>(target, finder, source);
  }
}
