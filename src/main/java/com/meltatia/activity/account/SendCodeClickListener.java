/*
 * Sends a verification code for a valid phone number and starts a 60-second lockout. It stores the
 * phone, calls sendSmCode, resets countdown, disables the button, and schedules a CountdownTask on
 * a new Timer.
 */
package com.meltatia.activity.account;

import android.view.View;

import com.meltatia.R;
import com.meltatia.common.Utils;

import java.util.Timer;

class SendCodeClickListener implements View.OnClickListener
{
  final FindPasswordActivity activity;

  SendCodeClickListener(FindPasswordActivity activity)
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
			//清空错误提示信息
			this.activity.etPhone.setError(null);
			//设置验证手机号
			this.activity.phone=this.activity.etPhone.getText().toString();
			this.activity.sendSmCode();
			
			// countdown must be zero before scheduling, because CountdownTask counts up from it
			// and stops at 60.
			this.activity.countdown=0;
			this.activity.sendCodeButton.setClickable(false);
			this.activity.sendCodeButton.setBackgroundResource(R.drawable.bg_btn_send_code_disabled);
			this.activity.timer=new Timer();

			this.activity.timerTask=new CountdownTask(this);
			// The first run comes after 1 s and then every 1 s, so the button unlocks about 60 s
			// after the tap.
			this.activity.timer.schedule(this.activity.timerTask, 1000L, 1000L);
		}
  }
}
