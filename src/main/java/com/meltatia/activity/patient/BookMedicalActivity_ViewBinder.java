/*
 * Supplies ButterKnife's binder for BookMedicalActivity: each bind call wraps the finder, target
 * and source in a new BookMedicalActivity_Unbinder and returns it.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookMedicalActivity_ViewBinder implements ViewBinder<BookMedicalActivity> {
  @Override
  public Unbinder bind(Finder finder, BookMedicalActivity target, Object source) {
    return new BookMedicalActivity_Unbinder<>(target, finder, source);
  }
}
