/*
 * Lets ButterKnife bind a MyCollAdapter$ViewHolder; bind wraps target, finder and source in a
 * MyCollViewHolderUnbinder, returned as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyCollAdapter$ViewHolder> {
@Override public Unbinder bind(Finder finder, MyCollAdapter$ViewHolder target, Object source) {
    return new MyCollViewHolderUnbinder<>(target, finder, source);
  }
}
