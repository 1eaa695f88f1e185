package com.meltatia.activity.patient;

import android.view.View;

/**
 * Removes the tapped attachment row, at its current position in both lists.
 */
class BookMedicalRemoveItemListener implements View.OnClickListener {
  final BookMedicalActivity activity;
  final View view;

  BookMedicalRemoveItemListener(BookMedicalActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View view) {
    int current = activity.llArticleTitle.indexOfChild(this.view);
    activity.llArticleTitle.removeView(this.view);
    // The row's current position must be valid in both lists. Ids and titles are expected to stay in
    // step.
    activity.articleIds.remove(activity.articleIds.get(current));
    activity.articleTitles.remove(activity.articleTitles.get(current));
    activity.llAddPic.setVisibility(View.VISIBLE);
    activity.refreshAttachmentCount();
  }
}
