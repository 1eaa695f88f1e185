/*
 * Closes the search screen when its close control is tapped.
 */
package com.meltatia.activity.news;

import android.view.View;

class SearchCloseClickListener implements View.OnClickListener {

  SearchCloseClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onClick(View p0) {
    activity.finish();
  }
}
