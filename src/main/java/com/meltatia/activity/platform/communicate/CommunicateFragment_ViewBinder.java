/*
 * Returns a new CommunicateFragmentBinding, built from the target, finder and source, as
 * ButterKnife's Unbinder for CommunicateFragment.
 */
package com.meltatia.activity.platform.communicate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunicateFragment_ViewBinder implements ViewBinder<CommunicateFragment> {
  @Override public Unbinder bind(Finder finder, CommunicateFragment target, Object source) {
    return new CommunicateFragmentBinding<>(target, finder, source);
  }
}
