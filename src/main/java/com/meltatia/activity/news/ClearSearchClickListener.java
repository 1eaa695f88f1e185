/*
 * Empties the search box, empties and rebinds the result lists, and resets both the current and
 * the previous keyword.
 */
package com.meltatia.activity.news;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {

  ClearSearchClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onClick(View arg0) {
    activity.searchInput.setText("");
    activity.resetResultLists();
    activity.bindAdapters();
    activity.keyword = "";
    // With previousKeyword reset, searching the same term again is not skipped as a repeat.
    activity.previousKeyword = "";
  }
}
