/*
 * Returns a new AffirmNogeActivityBinding, built from the target, finder and source, as
 * ButterKnife's Unbinder for AffirmNogeActivity.
 */
package com.meltatia.activity.platform.communicate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AffirmNogeActivity_ViewBinder implements ViewBinder<AffirmNogeActivity> {
  @Override public Unbinder bind(Finder finder, AffirmNogeActivity target, Object source) {
    return new AffirmNogeActivityBinding<>(target, finder, source);
  }
}
