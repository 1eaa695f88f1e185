/*
 * Click handler on the user fragment that opens OutServGridActivity, building the intent from the
 * fragment's host activity and starting it through the fragment.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.OutServGridActivity;

class UserOutServClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserOutServClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), OutServGridActivity.class);
    fragment.startActivity(intent);
  }
}
