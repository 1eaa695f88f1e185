/*
 * ButterKnife binder for EditTemplateActivity: bind passes the target, finder and source to
 * EditTemplateActivityBinder and returns it as the Unbinder.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditTemplateActivity_ViewBinder implements ViewBinder<EditTemplateActivity> {
  @Override
  public Unbinder bind(Finder finder, EditTemplateActivity target, Object source) {
    return new EditTemplateActivityBinder<>(target, finder, source);
  }
}
