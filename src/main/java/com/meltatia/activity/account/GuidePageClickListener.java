/*
 * Forwards debounced clicks on the view that GuidePageUnbinder wires it to straight to
 * GuidePageActivity.onClick, which takes no arguments.
 */
package com.meltatia.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuidePageClickListener extends DebouncingOnClickListener
{
  final GuidePageUnbinder binder;
  final GuidePageActivity activity;

  GuidePageClickListener(GuidePageUnbinder guidePageUnbinder, GuidePageActivity activity)
  {
    this.binder = guidePageUnbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v)
  {
    this.activity.onClick();
  }
}
