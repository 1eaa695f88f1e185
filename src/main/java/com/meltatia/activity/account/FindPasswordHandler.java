/*
 * Applies CountdownTask's messages to the send-code button. A tick shows the remaining seconds,
 * and the finish message makes the button clickable again and restores its background and label.
 */
package com.meltatia.activity.account;

import com.meltatia.R;
import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Message;

class FindPasswordHandler implements Handler.Callback {
	final FindPasswordActivity activity;

	FindPasswordHandler(FindPasswordActivity activity) {
		this.activity = activity;
	}

	// what 1: countdown tick (arg1 = seconds elapsed), what 2: countdown finished
	@Override
	@TargetApi(16)
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			int l = msg.arg1;
			// The remaining time is 60 minus the elapsed count; arg1 = 15 shows "45s".
			this.activity.sendCodeButton.setText(60 - l + "s");
		} else if (msg.what == 2) {
			this.activity.sendCodeButton.setClickable(true);
			this.activity.sendCodeButton.setBackground(this.activity
					.getResources().getDrawable(R.drawable.bg_btn_send_code));
			this.activity.sendCodeButton.setText("获取验证码");
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
