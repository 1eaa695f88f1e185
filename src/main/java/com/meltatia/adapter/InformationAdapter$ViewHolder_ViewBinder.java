/*
 * Lets ButterKnife bind an InformationAdapter$ViewHolder; bind wraps target, finder and source in
 * an InformationViewHolderBinder, returned as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationAdapter$ViewHolder_ViewBinder
        implements ViewBinder<InformationAdapter$ViewHolder> {
@Override public Unbinder bind(Finder finder, InformationAdapter$ViewHolder target, Object source) {
    return new InformationViewHolderBinder<>(target, finder, source);
  }
}
