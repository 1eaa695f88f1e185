/*
 * Click handler on the home fragment that opens NewsActivity with no extras. The activity is
 * started through the fragment, which must be attached to a host.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.news.NewsActivity;

class HomeNewsClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeNewsClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), NewsActivity.class);
    fragment.startActivity(intent);
  }
}
