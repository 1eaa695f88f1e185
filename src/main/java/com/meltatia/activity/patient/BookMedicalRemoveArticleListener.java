/*
 * Removes one attached article. Its row view is removed from llArticleTitle, and its id and title
 * are removed from the activity's lists by the keys stored at construction rather than by
 * position. The listener then shows the add control again and refreshes the attachment count.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalRemoveArticleListener implements View.OnClickListener {
  final BookMedicalActivity activity;
  final View view;
  final String picKey;
  final String titleKey;

  BookMedicalRemoveArticleListener(BookMedicalActivity activity, View view, String picKey,
      String titleKey) {
    this.activity = activity;
    this.view = view;
    this.picKey = picKey;
    this.titleKey = titleKey;
  }

  @Override
  public void onClick(View view) {
    activity.llArticleTitle.removeView(this.view);
    activity.articleIds.remove(picKey);
    activity.articleTitles.remove(titleKey);
    activity.llAddPic.setVisibility(View.VISIBLE);
    activity.refreshAttachmentCount();
  }
}
