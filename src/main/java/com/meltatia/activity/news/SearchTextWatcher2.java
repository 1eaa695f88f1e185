/*
 * Reacts to each edit of the search box: it shows or hides the clear button and decides whether
 * the last results can be shown again or the lists must be emptied. Only afterTextChanged does any
 * work.
 */
package com.meltatia.activity.news;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher2 implements TextWatcher {

  SearchTextWatcher2(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable arg0) {
    String search = arg0.toString();
    // Any edit resets previousKeyword, so the next submit searches even for the same term.
    activity.previousKeyword = "";
    if (TextUtils.isEmpty(search)) {
      activity.clearButton.setVisibility(View.GONE);
      activity.keyword = "";
      activity.resetResultLists();
      activity.bindAdapters();
    } else {
      activity.clearButton.setVisibility(View.VISIBLE);
      // Typing the text back to the last searched keyword shows the stored results again with no
      // new request; with keyword "flu", editing to "fl" empties the lists and going back to "flu"
      // splits allResults again.
      if (search.contentEquals(activity.keyword)) {
        if (activity.allResults != null) {
          activity.splitResults();
        } else {
          activity.resetResultLists();
          activity.bindAdapters();
        }
      } else {
        activity.resetResultLists();
        activity.bindAdapters();
      }
    }
  }
}
