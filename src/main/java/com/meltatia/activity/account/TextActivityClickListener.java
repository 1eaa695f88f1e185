package com.meltatia.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextActivityClickListener extends DebouncingOnClickListener
{
  final TextActivityUnbinder binder;
  final TextActivity activity;

  TextActivityClickListener(TextActivityUnbinder paramTextActivityUnbinder, TextActivity activity)
  {
    this.binder = paramTextActivityUnbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View paramView)
  {
    this.activity.onClick();
  }
}
