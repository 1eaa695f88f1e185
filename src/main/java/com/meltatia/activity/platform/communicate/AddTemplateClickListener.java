/*
 * Debounced click handler that NegoTemplateContentActivityBinding attaches to the txt_add view;
 * accepted clicks go to the activity's onClick with the clicked view.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTemplateClickListener extends DebouncingOnClickListener {
  final NegoTemplateContentActivityBinding binding;
  final NegoTemplateContentActivity activity;

  AddTemplateClickListener(NegoTemplateContentActivityBinding binding, NegoTemplateContentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The same activity.onClick also receives clicks on use from UseTemplateClickListener, so the
    // view argument is what separates the two.
    activity.onClick(p0);
  }
}
