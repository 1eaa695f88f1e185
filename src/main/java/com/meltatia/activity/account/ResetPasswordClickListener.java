/*
 * Handles the reset-password submit. The two password fields must match exactly. The new password
 * is then AES-ECB encrypted with the key decoded from AesCrypto.defaultKey, hex-encoded, and
 * passed to requestReset.
 */
package com.meltatia.activity.account;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.meltatia.common.Utils;
import com.meltatia.crypto.AesCrypto;

class ResetPasswordClickListener implements View.OnClickListener {
	final ResetPasswordActivity activity;

	ResetPasswordClickListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The comparison is exact and untrimmed, so a trailing space in one field counts as a
		// mismatch.
		if (!(this.activity.newPwdInput.getText().toString()
				.equals(this.activity.confirmPwdInput.getText().toString()))) {
			Toast.makeText(this.activity, "密码不一致，请重新输入", 0).show();
			return;
		}

		// The button's clickable flag serves as an in-flight guard. It is turned off just before
		// requestReset, so a repeated tap returns here.
		if (!(this.activity.submitButton.isClickable()))
			return;
		try {
			String tempString = Utils.byte2HexStr(AesCrypto.encryptEcb(
					this.activity.newPwdInput.getText().toString().getBytes(),
					Utils.hexStr2Bytes(AesCrypto.defaultKey)));
			this.activity.submitButton.setClickable(false);
			this.activity.requestReset(tempString);
			return;
		} catch (Exception e) {
			Log.e("Yunduo", "" + e);
			this.activity.submitButton.setClickable(true);
		}
	}
}
