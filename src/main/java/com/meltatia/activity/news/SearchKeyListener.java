/*
 * Enter-key handler for the scheme search input: it runs the same guarded search as the search
 * button, then hides the soft keyboard.
 */
package com.meltatia.activity.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

class SearchKeyListener implements View.OnKeyListener {
    final SearchTemPediaActivity activity;

    SearchKeyListener(SearchTemPediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // No key action is checked, so both the down and up events of Enter arrive. After the
        // first, lastKeyword equals keyword, so the second skips the search and returns false.
        if (keyCode == KeyEvent.KEYCODE_ENTER){
            activity.keyword = activity.searchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(activity.keyword) && !activity.lastKeyword.contentEquals(activity.keyword)){
                activity.lastKeyword = activity.keyword;
                //清空之前结果
                activity.allResults = new ArrayList<>();
                activity.splitResults();
                activity.requestSearch();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The return value of hideSoftInputFromWindow is reported as whether the key was
                // consumed.
                return manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        return false;
    }
}
