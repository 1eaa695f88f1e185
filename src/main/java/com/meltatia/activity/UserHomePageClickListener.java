/*
 * Click handler on the user fragment that opens MyHomePageActivity with no extras. The intent is
 * started through the fragment, so the fragment must be attached.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.MyHomePageActivity;

class UserHomePageClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserHomePageClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), MyHomePageActivity.class);
    fragment.startActivity(intent);
  }
}
