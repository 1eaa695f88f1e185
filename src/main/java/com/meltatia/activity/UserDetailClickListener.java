/*
 * Click handler on the user fragment that opens DetailActivity with no extras. The intent is
 * started through the fragment, which must be attached to a host.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.DetailActivity;

class UserDetailClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserDetailClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), DetailActivity.class);
    fragment.startActivity(intent);
  }
}
