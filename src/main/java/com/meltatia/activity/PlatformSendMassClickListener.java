/*
 * Click handler that opens SendMassActivity only when AuthorityHelper reports the current user as
 * qualified. Any other user gets a short toast message instead of the screen.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meltatia.activity.platform.SendMassActivity;
import com.meltatia.common.AuthorityHelper;

class PlatformSendMassClickListener implements View.OnClickListener {
  final PlatformFragment fragment;

  PlatformSendMassClickListener(PlatformFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    if (AuthorityHelper.getInstatnce().isQualifyed()) {
      Intent intent = new Intent(fragment.getActivity(), SendMassActivity.class);
      fragment.startActivity(intent);
    } else if (fragment.getActivity() != null) {
      Toast.makeText(
              fragment.getActivity(), "您还未通过系统认证", Toast.LENGTH_SHORT)
              .show();
    }
  }
}
