/*
 * Opens MyPediaActivity for one article whose id and title are fixed when the listener is built
 * and passed as the wparticleId and title extras. Later changes to the activity's lists don't
 * change which article this listener opens.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.MyPediaActivity;

class BookMedicalPediaClickListener implements View.OnClickListener {
  final BookMedicalActivity activity;
  final String articleId;
  final String title;

  BookMedicalPediaClickListener(BookMedicalActivity activity, String articleId, String title) {
    this.activity = activity;
    this.articleId = articleId;
    this.title = title;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(activity, MyPediaActivity.class);
    intent.putExtra("wparticleId", articleId);
    intent.putExtra("title", title);
    activity.startActivity(intent);
  }
}
