/*
 * Closes the activity's dialog when one exists, then calls postDeleteNote; the null check lets the
 * delete go ahead even if no dialog was ever created.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalDismissClickListener implements View.OnClickListener {
  final BookMedicalActivity activity;

  BookMedicalDismissClickListener(BookMedicalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.dialog != null) {
      activity.dialog.dismiss();
    }
    activity.postDeleteNote();
  }
}
