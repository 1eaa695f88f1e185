/*
 * Each timer run adds one to the activity's shared countdown and reports it through the activity's
 * handler: while under 60 it posts what 1 with the count, and on reaching 60 it cancels the timer
 * and task and posts what 2.
 */
package com.meltatia.activity.account;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask
{
  final SendCodeClickListener clickListener;

  CountdownTask(SendCodeClickListener owner)
  {
    this.clickListener = owner;
  }

  @Override
  public void run() {
	  clickListener.activity.countdown += 1;
		if (clickListener.activity.countdown >= 60) {
			if (clickListener.activity.timer != null) {
				clickListener.activity.timer.cancel();
			}
			if (clickListener.activity.timerTask != null) {
				clickListener.activity.timerTask.cancel();
			}
			clickListener.activity.handler.sendEmptyMessage(2);
		} else {
			// The elapsed count rides in arg1; for example, the fifteenth run sends 15.
			final Message message = new Message();
			message.what = 1;
			message.arg1 = clickListener.activity.countdown;
			clickListener.activity.handler.sendMessage(message);
		}
  }
}
