/*
 * Forwards each debounced tap on the add-more-work view to the activity's onClick, which gets the
 * clicked view and so can tell which control fired.
 */
package com.meltatia.activity.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMoreWorkClickListener extends DebouncingOnClickListener {
  final NewsActivityBinder binder;
  
  AddMoreWorkClickListener(NewsActivityBinder binder, NewsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  
  final NewsActivity activity;
  
  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
