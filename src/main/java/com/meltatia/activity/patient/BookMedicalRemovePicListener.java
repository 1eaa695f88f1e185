/*
 * Removes one article row. The view and the id and title keys are fixed when the listener is
 * built, and the id and title are removed by those keys rather than by index. The listener then
 * shows the add control again and refreshes the attachment count.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalRemovePicListener implements View.OnClickListener {
  final BookMedicalActivity activity;
  final View view;
  final String picKey;
  final String titleKey;

  BookMedicalRemovePicListener(BookMedicalActivity activity, View view, String picKey,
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
