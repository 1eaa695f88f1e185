/*
 * Rebuilds UserDapartListActivity's filteredItems from sSearchInfos on every edit, then tells
 * searchAdapter to redraw. The list is cleared first, so each edit searches the whole index again
 * instead of narrowing the previous result.
 */
package com.meltatia.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meltatia.bean.SearchDptInfo;
import com.meltatia.common.ChineseToEnglish;

/**
 * Filters the flat department index by name, full pinyin or pinyin initials as the search text
 * changes; empty text hides the result list and the clear button.
 */
class SearchTextWatcher implements TextWatcher {
    private final UserDapartListActivity activity;

    SearchTextWatcher(UserDapartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The key is trimmed and lowercased, so " Abc " becomes "abc"; the department name itself
        // is compared unchanged.
        String key = s.toString().trim().toLowerCase();
        activity.filteredItems.clear();
        int visibility = key.isEmpty() ? View.GONE : View.VISIBLE;
        if (!key.isEmpty()) {
            for (SearchDptInfo info : activity.sSearchInfos) {
                // A null name becomes an empty string, so it never matches a non-empty key and the
                // pinyin helpers never receive null.
                String name = info.getName() == null ? "" : info.getName();
                if (name.contains(key) || ChineseToEnglish.getPinYin(name).contains(key)
                        || ChineseToEnglish.getNameStr(name).contains(key)) {
                    activity.filteredItems.add(info);
                }
            }
        }
        activity.clearButton.setVisibility(visibility);
        activity.searchResultList.setVisibility(visibility);
        // Called even when the key is empty, so the adapter reflects the cleared list.
        activity.searchAdapter.notifyDataSetChanged();
    }
}
