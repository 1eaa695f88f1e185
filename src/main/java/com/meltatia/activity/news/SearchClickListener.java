/*
 * Search button handler for the scheme search. It trims the input and, only when the text is
 * non-empty and differs from lastKeyword, records it, empties the shown lists and sends the
 * request.
 */
package com.meltatia.activity.news;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

class SearchClickListener implements View.OnClickListener {
    final SearchTemPediaActivity activity;

    SearchClickListener(SearchTemPediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyword = activity.searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(activity.keyword) && !activity.lastKeyword.contentEquals(activity.keyword)){
            activity.lastKeyword = activity.keyword;
            //清空之前结果
            activity.allResults = new ArrayList<>();
            activity.splitResults();
            activity.requestSearch();
        }
    }
}
