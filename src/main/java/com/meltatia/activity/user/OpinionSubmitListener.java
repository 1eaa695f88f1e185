/*
 * Checks the opinion text before the activity's requestClient posts it to /new/user_wparticle;
 * text that is too short gets an inline error instead.
 */
package com.meltatia.activity.user;

import android.view.View;

class OpinionSubmitListener implements View.OnClickListener {
    final OpinionActivity activity;

    OpinionSubmitListener(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Text of nine characters or fewer fails: 9 characters are rejected and 10 pass.
        if (activity.contentEditText.getText().toString().length() <= 9) {
            activity.contentEditText.setError("意见不得少于十个字符");
            activity.contentEditText.setFocusable(true);
            return;
        } else {
            activity.contentEditText.setError(null);
        }
        activity.requestClient.sendRequest("/new/user_wparticle", activity.initActionBar(), "NET");
    }
}
