/*
 * Click handler on the user fragment that opens ProgramActivity with no extras. The intent is
 * started through the fragment, which must be attached to a host.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.ProgramActivity;

class UserProgramClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserProgramClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), ProgramActivity.class);
    fragment.startActivity(intent);
  }
}
