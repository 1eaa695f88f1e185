/*
 * Click handler on the user fragment that opens WorkStatisticActivity with a bundle holding a
 * display title and the string flag type set to "1". Both values are strings, so they must be read
 * back with getString.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.user.WorkStatisticActivity;

class UserWorkStatClickListener implements View.OnClickListener {
  final UserFragment fragment;

  UserWorkStatClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), WorkStatisticActivity.class);
    Bundle bundle=new Bundle();
    bundle.putString("title", "我的工作统计");
    bundle.putString("type","1");
    intent.putExtras(bundle);
    fragment.startActivity(intent);
  }
}
