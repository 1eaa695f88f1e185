/*
 * Butter Knife binder for LeftTextHolder: each bind call builds a fresh
 * LeftTextHolder_ViewBinding, which looks up the views and serves as the returned Unbinder.
 */
package com.meltatia.view.ChatViewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeftTextHolder_ViewBinder implements ViewBinder<LeftTextHolder> {
  @Override public Unbinder bind(Finder finder, LeftTextHolder target, Object source) {
    return new LeftTextHolder_ViewBinding<>(target, finder, source);
  }
}
