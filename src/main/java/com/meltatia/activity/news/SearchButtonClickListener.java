/*
 * Runs a new search from the trimmed input text when the search button is tapped.
 */
package com.meltatia.activity.news;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

class SearchButtonClickListener implements View.OnClickListener {

  SearchButtonClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onClick(View arg0) {
    activity.keyword = activity.searchInput.getText().toString().trim();
    // Empty input, or the same keyword as the last search, is skipped, so repeated taps send no
    // duplicate request.
    if (!TextUtils.isEmpty(activity.keyword)
        && !activity.previousKeyword.contentEquals(activity.keyword)) {
      activity.previousKeyword = activity.keyword;
      activity.allResults = new ArrayList<>();
      activity.splitResults();
      activity.requestSearch();
    }
  }
}
