/*
 * Click handler that closes the given activity by calling finish on it each time the bound view is
 * tapped.
 */
package com.meltatia.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final BaseActivity activity;

  FinishClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
