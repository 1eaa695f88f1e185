/*
 * ButterKnife ViewBinder for TemplateContentActivity: bind casts the target and passes it to
 * createUnbinder, which returns a new TemplateContentActivityBinder as the Unbinder.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TemplateContentActivity_ViewBinder
  implements ViewBinder
{
  public Unbinder createUnbinder(Finder finder, final TemplateContentActivity target, Object source)
  {
    return new TemplateContentActivityBinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    return createUnbinder(finder, (TemplateContentActivity)target, source);
  }
}
