package com.meltatia.activity.patient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the label row wired by BookMedicalActivity_Unbinder.
 * DebouncingOnClickListener filters quick repeat clicks, and doClick forwards the view to the
 * activity's shared onClick.
 */
class LabelClickListener extends DebouncingOnClickListener {
  final BookMedicalActivity_Unbinder binder;

  final BookMedicalActivity activity;

  LabelClickListener(BookMedicalActivity_Unbinder binder, BookMedicalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
