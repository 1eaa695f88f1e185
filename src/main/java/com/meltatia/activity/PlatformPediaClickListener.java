/*
 * Click handler on the platform fragment that opens PediaActivity, building the intent from the
 * fragment's host activity and starting it through the fragment.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.PediaActivity;

class PlatformPediaClickListener implements View.OnClickListener {
  final PlatformFragment fragment;

  PlatformPediaClickListener(PlatformFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), PediaActivity.class);
    fragment.startActivity(intent);
  }
}
