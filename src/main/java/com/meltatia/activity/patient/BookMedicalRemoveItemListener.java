package com.meltatia.activity.patient;

import android.view.View;

/**
 * Removes the attachment at the index captured when the listener was created.
 */
class BookMedicalRemoveItemListener implements View.OnClickListener {
  final BookMedicalActivity activity;
  final View view;
  final int index;

  BookMedicalRemoveItemListener(BookMedicalActivity activity, View view, int index) {
    this.activity = activity;
    this.view = view;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    activity.llArticleTitle.removeView(this.view);
    // The captured index must still be valid in both lists. Ids and titles are expected to stay in
    // step.
    activity.articleIds.remove(activity.articleIds.get(index));
    activity.articleTitles.remove(activity.articleTitles.get(index));
    activity.llAddPic.setVisibility(View.VISIBLE);
    activity.refreshAttachmentCount();
  }
}
