/*
 * Opens a screen for a tapped row of the sixth result group, choosing the template or the plan
 * screen by the row's type, then closes the search screen.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.SearchInfo;

class SearchResultClickListener implements AdapterView.OnItemClickListener {

  SearchResultClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes typeSixResults, so this listener must sit on the list whose adapter
    // shows that list.
    SearchInfo.ResultsEntity info = activity.typeSixResults.get(position);
    Intent i = new Intent();
    // Type "10" opens the template screen with a fixed title. Any other type, or null, opens the
    // plan screen.
    if (info.getType() != null && info.getType().contentEquals("10")) {
      i.setClass(activity, NegoTemplateContentActivity.class);
      i.putExtra("wptemplate_id", info.getId());
      i.putExtra("title", "叮嘱模板");
    } else {
      i.setClass(activity, AffirmActivity.class);
      i.putExtra("wpplanId", info.getId());
    }
    // Both branches finish the search screen after starting the next one.
    activity.startActivity(i);
    activity.finish();
  }
}
