/*
 * Opens a screen for a tapped row of the fifth result group, choosing the template content screen
 * or the plan screen by the row's type, then closes the search screen.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.bean.SearchInfo;

class TemplateItemClickListener implements AdapterView.OnItemClickListener {

  TemplateItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SearchInfo.ResultsEntity entity = activity.typeFiveResults.get(position);
    Intent i = new Intent();
    // Only type "9" opens the template screen with a fixed title; null or any other type opens the
    // plan screen with the id as wpplanId.
    if (entity.getType() != null && entity.getType().contentEquals("9")) {
      i.setClass(activity, TemplateContentActivity.class);
      i.putExtra("wptemplate_id", entity.getId());
      i.putExtra("title", "随访模板");
    } else {
      i.setClass(activity, AffirmNogeActivity.class);
      i.putExtra("wpplanId", entity.getId());
    }
    activity.startActivity(i);
    activity.finish();
  }
}
