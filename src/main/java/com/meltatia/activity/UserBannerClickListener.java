/*
 * Click handler on the user fragment that opens MyBannerActivity with the string extra type set to
 * "1". The intent is started through the fragment, so the fragment must be attached.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.MyBannerActivity;

class UserBannerClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserBannerClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), MyBannerActivity.class);
    intent.putExtra("type","1");
    fragment.startActivity(intent);
  }
}
