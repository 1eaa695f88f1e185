/*
 * Gives ButterKnife the view binder for HistoryFragment by returning a new HistoryFragmentBinding
 * that is built from the target, finder and source as the Unbinder.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryFragment_ViewBinder implements ViewBinder<HistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryFragment target, Object source) {
    return new HistoryFragmentBinding<>(target, finder, source);
  }
}
