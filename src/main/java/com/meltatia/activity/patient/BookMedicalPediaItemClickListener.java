package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.MyPediaActivity;

/**
 * Opens the article of the tapped row, at the row's current position. Id and title are read at
 * click time, so they reflect the lists as they are then.
 */
class BookMedicalPediaItemClickListener implements View.OnClickListener {
  final BookMedicalActivity activity;

  BookMedicalPediaItemClickListener(BookMedicalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    int current = activity.llArticleTitle.indexOfChild(view);
    Intent intent = new Intent();
    intent.setClass(activity, MyPediaActivity.class);
    intent.putExtra("wparticleId", activity.articleIds.get(current));
    intent.putExtra("title", activity.articleTitles.get(current));
    activity.startActivity(intent);
  }
}
