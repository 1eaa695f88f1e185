/*
 * Passes delete-view clicks to AddPediaActivity.onClick, the same handler that gets the camera and
 * pick clicks, with rapid repeat clicks dropped by the debouncing base class.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPediaDeleteClickListener extends DebouncingOnClickListener {
  final AddPediaActivityBinding binding;
  final AddPediaActivity activity;

  AddPediaDeleteClickListener(AddPediaActivityBinding bnd,AddPediaActivity arg){
    super();
    binding = bnd;
    activity = arg;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
