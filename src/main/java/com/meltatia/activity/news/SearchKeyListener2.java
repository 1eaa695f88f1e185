/*
 * Runs a new search when key code 66 reaches the search input, with the same keyword checks as the
 * search button, and then hides the soft keyboard.
 */
package com.meltatia.activity.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

class SearchKeyListener2 implements View.OnKeyListener {

  SearchKeyListener2(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode == 66) {
      activity.keyword = activity.searchInput.getText().toString().trim();
      if (!TextUtils.isEmpty(activity.keyword)
          && !activity.previousKeyword.contentEquals(activity.keyword)) {
        activity.previousKeyword = activity.keyword;
        activity.allResults = new ArrayList<>();
        activity.splitResults();
        activity.requestSearch();
        //收起输入框
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result of hideSoftInputFromWindow becomes the handled flag; getCurrentFocus must
        // return a view here.
        return imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
            InputMethodManager.RESULT_UNCHANGED_SHOWN);
      }
    }
    // Other keys, empty input and a repeated keyword return false, so the event goes on to the
    // view.
    return false;
  }
}
