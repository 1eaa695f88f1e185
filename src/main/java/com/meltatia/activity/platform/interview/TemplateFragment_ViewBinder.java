/*
 * ButterKnife ViewBinder for TemplateFragment: bind casts the target and hands it to
 * createUnbinder, which returns a new TemplateFragmentBinder as the Unbinder for that fragment.
 */
package com.meltatia.activity.platform.interview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TemplateFragment_ViewBinder
  implements ViewBinder
{
  public Unbinder createUnbinder(Finder finder, final TemplateFragment target, Object source)
  {
    return new TemplateFragmentBinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    return createUnbinder(finder, (TemplateFragment)target, source);
  }
}
