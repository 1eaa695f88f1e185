/*
 * Opens the detail screen for a tapped row of the eighth result group by copying the row's id and
 * title into a new NewsInfo, sent as a serializable extra under intentInfo.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.bean.NewsInfo;
import com.meltatia.bean.SearchInfo;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

  NewsItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SearchInfo.ResultsEntity entity = activity.typeEightResults.get(position);
    NewsInfo info = new NewsInfo();
    info.setId(entity.getId());
    // A null title becomes an empty name, so the detail screen never receives a null name.
    info.setName(entity.getTitle() != null ? entity.getTitle() : "");
    Intent i = new Intent();
    Bundle bundle = new Bundle();
    i.setClass(activity, AbsDetailActivity.class);
    bundle.putSerializable("intentInfo", info);
    i.putExtras(bundle);
    activity.startActivity(i);
  }
}
