/*
 * Gives ButterKnife the Unbinder for a PrograTwoFragment by constructing a PrograTwoFragmentBinder
 * from the target, finder and source it is handed.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrograTwoFragment_ViewBinder implements ViewBinder<PrograTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, PrograTwoFragment target, Object source) {
    return new PrograTwoFragmentBinder<>(target, finder, source);
  }
}
