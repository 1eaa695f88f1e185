/*
 * Checks the find-password form when Next is pressed. The phone must pass Utils.isMobileNO and the
 * code field must be non-empty. Only then is the code copied into the activity's smCode and
 * validateCode called.
 */
package com.meltatia.activity.account;

import android.text.TextUtils;
import android.view.View;

import com.meltatia.common.Utils;

class FindPasswordNextClickListener implements View.OnClickListener
{
  final FindPasswordActivity activity;

  FindPasswordNextClickListener(FindPasswordActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
	  if(!Utils.isMobileNO(this.activity.etPhone.getText().toString().trim())){
			this.activity.etPhone.setError("请输入正确的手机号码");
			this.activity.etPhone.setFocusable(true);
		}else{
			// Clearing the phone error first removes an old message once the number is fixed, even
			// if the code check then fails.
			this.activity.etPhone.setError(null);
		
			// The code is not trimmed, so input made only of spaces counts as non-empty.
			if(TextUtils.isEmpty(this.activity.etCode.getText().toString())){
				this.activity.etCode.setError("请输入验证码");
				this.activity.etCode.setFocusable(true);
			}else{
				this.activity.etCode.setError(null);
				this.activity.smCode=this.activity.etCode.getText().toString();
				this.activity.validateCode();
			}
		}
  }
}
