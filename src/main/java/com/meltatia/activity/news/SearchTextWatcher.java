/*
 * Reacts to every edit of the scheme search input: it shows or hides the clear button and decides
 * whether the lists show the stored results or nothing.
 */
package com.meltatia.activity.news;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchTemPediaActivity activity;

    SearchTextWatcher(SearchTemPediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Any edit allows searching again by forgetting lastKeyword.
        activity.lastKeyword = "";
        if (TextUtils.isEmpty(text)){
            activity.clearButton.setVisibility(View.GONE);
            activity.keyword = "";
            activity.resetResultLists();
            activity.bindAdapters();
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
            // keyword only changes on submit, so stored results come back when the text matches it
            // again. For example, search abc, type abcd and the lists empty, then delete back to
            // abc and allResults is split again.
            if (text.contentEquals(activity.keyword)){
                if (activity.allResults != null){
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
