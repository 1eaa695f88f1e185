/*
 * Click handler on the home fragment that opens InformationActivity with no extras. The activity
 * is started through the fragment, so the fragment must be attached to a host.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.news.InformationActivity;

class HomeInformationClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeInformationClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), InformationActivity.class);
    fragment.startActivity(intent);
  }
}
