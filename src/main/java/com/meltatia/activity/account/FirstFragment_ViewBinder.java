/*
 * ButterKnife binder for FirstFragment; bind() returns a FirstFragmentUnbinder built from the
 * target, finder and source as the handle for undoing the binding.
 */
package com.meltatia.activity.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FirstFragment_ViewBinder implements ViewBinder<FirstFragment> {
  @Override
  public Unbinder bind(Finder finder, FirstFragment target, Object source) {
    return new FirstFragmentUnbinder<>(target, finder, source);
  }
}
