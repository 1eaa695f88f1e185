package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.MyPediaActivity;

/**
 * Opens the article at the captured index. Id and title are read at click time, so they reflect
 * the lists as they are then.
 */
class BookMedicalPediaItemClickListener implements View.OnClickListener {
  final BookMedicalActivity activity;
  final int index;

  BookMedicalPediaItemClickListener(BookMedicalActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(activity, MyPediaActivity.class);
    intent.putExtra("wparticleId", activity.articleIds.get(index));
    intent.putExtra("title", activity.articleTitles.get(index));
    activity.startActivity(intent);
  }
}
