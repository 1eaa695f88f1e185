/*
 * Butter Knife binder for MemberHolder that returns a new MemberHolder_ViewBinding for each bind,
 * handing it the target, finder and source.
 */
package com.meltatia.view.ChatViewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberHolder_ViewBinder implements ViewBinder<MemberHolder> {
  @Override public Unbinder bind(Finder finder, MemberHolder target, Object source) {
    return new MemberHolder_ViewBinding<>(target, finder, source);
  }
}
