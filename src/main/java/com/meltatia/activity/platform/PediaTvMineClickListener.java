/*
 * Forwards a debounced click on the tvMine view to PediaActivity.onClick, passing the view
 * unchanged; the binding is stored but unused.
 */
package com.meltatia.activity.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PediaTvMineClickListener extends DebouncingOnClickListener {
  final PediaActivityBinding outer;
  final PediaActivity activity;

  PediaTvMineClickListener(PediaActivityBinding outer, PediaActivity a) {
    this.outer = outer;
    activity = a;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
