package com.meltatia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UserFragment_ViewBinder implements ViewBinder<UserFragment> {
  /**
   * Each call builds a new binding, and the returned Unbinder clears the target's view fields.
   */
  @Override public Unbinder bind(final Finder finder, final UserFragment target, Object source) {
    return new UserFragmentBinding<>(target, finder, source);
  }
}
