/*
 * Opens the pedia article screen for a tapped row of the seventh result group, passing the row id
 * as wparticleId and its content as the title.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.activity.platform.pedia.MyPediaActivity;

class PediaItemClickListener implements AdapterView.OnItemClickListener {

  PediaItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent i = new Intent();
    i.setClass(activity, MyPediaActivity.class);
    i.putExtra("wparticleId", activity.typeSevenResults.get(position).getId());
    i.putExtra("title", activity.typeSevenResults.get(position).getContent());
    // Unlike the schedule and template listeners, this one leaves the search screen open.
    activity.startActivity(i);
  }
}
