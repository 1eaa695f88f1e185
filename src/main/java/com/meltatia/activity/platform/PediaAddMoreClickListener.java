/*
 * Forwards a debounced click on the add-more view to PediaActivity.onClick; the stored binding
 * reference is not read here.
 */
package com.meltatia.activity.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PediaAddMoreClickListener extends DebouncingOnClickListener {
  final PediaActivityBinding outer;
  final PediaActivity activity;

  PediaAddMoreClickListener(PediaActivityBinding o, PediaActivity a) {
    outer = o;
    activity = a;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
