/*
 * Sets the platform fragment's title text to the title of the news item at each new index,
 * wrapping the index by the list size; with three items, index 4 shows item 1.
 */
package com.meltatia.activity;

import com.meltatia.bean.NewsInfo;

import java.util.List;

class PlatformTitleUpdateListener implements IndexChangeListener {
  final PlatformFragment fragment;

  final List list;

  PlatformTitleUpdateListener(PlatformFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override public void onIndexChanged(int position) {
    // Does nothing while the title view is unbound or the list is null or empty, which also avoids
    // a modulo by zero.
    if (fragment.tvTitle != null && list != null && list.size() != 0)
      fragment.tvTitle.setText("" + ((NewsInfo)list.get(position % list.size())).getTitle());
  }
}
