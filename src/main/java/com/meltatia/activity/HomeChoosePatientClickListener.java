/*
 * Click handler on the home fragment that opens ChoosePatientActivity with two string extras
 * describing how that screen should behave.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.ChoosePatientActivity;

class HomeChoosePatientClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeChoosePatientClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), ChoosePatientActivity.class);
    // Both extras are put as Strings, including PM_TYPE "1", so any reader must fetch them as
    // strings rather than ints.
    intent.putExtra("option","groupManage");
    intent.putExtra("PM_TYPE", "1");
    fragment.startActivity(intent);
  }
}
