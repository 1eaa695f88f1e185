/*
 * Lets ButterKnife bind a MyReleseAdapter$ViewHolder; bind wraps target, finder and source in a
 * MyReleseViewHolderUnbinder, returned as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleseAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyReleseAdapter$ViewHolder> {
@Override public Unbinder bind(Finder finder, MyReleseAdapter$ViewHolder target, Object source) {
    return new MyReleseViewHolderUnbinder<>(target, finder, source);
  }
}
