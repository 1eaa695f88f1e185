/*
 * Click handler on the user fragment that opens MyServiceActivity with a bundle of three strings:
 * a display title, plus the flags type and editable, both set to "1". All values are strings, so
 * the receiver reads them with getString.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.user.MyServiceActivity;

class UserServiceClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserServiceClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), MyServiceActivity.class);
    Bundle bundle=new Bundle();
    bundle.putString("title", "我的患者服务");
    bundle.putString("type","1");
    bundle.putString("editable","1");
    intent.putExtras(bundle);
    fragment.startActivity(intent);
  }
}
