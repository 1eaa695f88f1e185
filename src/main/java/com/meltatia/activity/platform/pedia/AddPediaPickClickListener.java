/*
 * Sends pick-view clicks to AddPediaActivity.onClick through doClick; the debouncing base class
 * drops a burst of quick repeat taps.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPediaPickClickListener extends DebouncingOnClickListener {
  final AddPediaActivityBinding binding;
  final AddPediaActivity activity;

  AddPediaPickClickListener(AddPediaActivityBinding bnd,AddPediaActivity arg){
    super();
    binding = bnd;
    activity = arg;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
