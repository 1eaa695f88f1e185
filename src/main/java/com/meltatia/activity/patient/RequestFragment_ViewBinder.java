/*
 * Adapts ButterKnife's untyped ViewBinder call to RequestFragment: bind casts the target and hands
 * it to bindFragment, which returns a new RequestFragmentBinding.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequestFragment_ViewBinder implements ViewBinder {
  public Unbinder bindFragment(Finder finder, RequestFragment target, Object source) {
    return new RequestFragmentBinding<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (RequestFragment) target, source);
  }
}
