/*
 * Opens the schedule detail screen for a tapped row of the third result group, passing its id and
 * type, then closes the search screen.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.activity.platform.schedule.ScheDetailActivity;

class ScheduleItemClickListener implements AdapterView.OnItemClickListener {

  ScheduleItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent i = new Intent();
    i.setClass(activity, ScheDetailActivity.class);
    i.putExtra("schedule_id", activity.typeThreeResults.get(position).getId());
    i.putExtra("schedule_type", activity.typeThreeResults.get(position).getType());
    activity.startActivity(i);
    // finish runs after startActivity, so going back from the detail screen skips the search
    // screen.
    activity.finish();
  }
}
