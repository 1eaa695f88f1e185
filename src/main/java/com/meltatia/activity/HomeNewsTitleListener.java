/*
 * Keeps the fragment's ad title in step with the carousel by showing the title of the NewsInfo at
 * each new position.
 */
package com.meltatia.activity;

import com.meltatia.bean.NewsInfo;

import java.util.List;

/**
 * 轮播切换时更新新闻标题
 */

class HomeNewsTitleListener implements IndexChangeListener {

    final HomeFragment fragment;
    final List items;

    HomeNewsTitleListener(HomeFragment fragment, List l) {
        this.fragment = fragment;
        this.items = l;
    }

    @Override
    public void onIndexChanged(int position) {
        // An empty or missing list is skipped, which also keeps the modulo below from dividing by
        // zero.
        if (fragment.adTitle != null && items != null && items.size() != 0) {
            // The modulo wraps positions past the end: with 5 items, position 7 shows item 2.
            fragment.adTitle.setText("" + ((NewsInfo) (items.get((position) % items
                    .size()))).getTitle());
        }
    }
}
