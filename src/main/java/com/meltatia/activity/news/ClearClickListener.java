/*
 * Clears the scheme search: the input, the three result lists and both stored keywords.
 */
package com.meltatia.activity.news;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final SearchTemPediaActivity activity;

    ClearClickListener(SearchTemPediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
        activity.resetResultLists();
        activity.bindAdapters();
        activity.keyword = "";
        // Resetting lastKeyword lets the same text be searched again after clearing.
        activity.lastKeyword = "";
    }
}
