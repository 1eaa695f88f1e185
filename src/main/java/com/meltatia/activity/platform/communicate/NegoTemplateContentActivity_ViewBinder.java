/*
 * Hands ButterKnife's binding of NegoTemplateContentActivity to
 * NegoTemplateContentActivityBinding, whose Unbinder releases those views later.
 */
package com.meltatia.activity.platform.communicate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NegoTemplateContentActivity_ViewBinder implements ViewBinder<NegoTemplateContentActivity> {
  @Override public Unbinder bind(Finder finder, NegoTemplateContentActivity target, Object source) {
    return new NegoTemplateContentActivityBinding<>(target, finder, source);
  }
}
