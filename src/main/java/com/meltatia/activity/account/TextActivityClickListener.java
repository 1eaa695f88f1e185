/*
 * Forwards debounced clicks on the view that TextActivityUnbinder wires it to straight to
 * TextActivity.onClick, which takes no arguments.
 */
package com.meltatia.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextActivityClickListener extends DebouncingOnClickListener
{
  final TextActivityUnbinder binder;
  final TextActivity activity;

  TextActivityClickListener(TextActivityUnbinder unbinder, TextActivity activity)
  {
    this.binder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v)
  {
    this.activity.onClick();
  }
}
