/*
 * A broadcast receiver that sends the user to LoginActivity in a new task when AVImClientManager
 * has no IM client. gotoSingleChatActivity builds a PatientActivity intent that carries the member
 * id from the received intent.
 */
package com.meltatia.view.ChatViewholder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meltatia.activity.account.LoginActivity;
import com.meltatia.activity.patient.PatientActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
  private void gotoLoginActivity(Context context) {
    Intent loginActivity = new Intent(context, LoginActivity.class);
    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity.
    loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(loginActivity);
  }

  private void gotoSingleChatActivity(Context context, Intent intent) {
    Intent singleChatIntent = new Intent(context, PatientActivity.class);
    singleChatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Copies the member id from the incoming broadcast intent into the new one.
    singleChatIntent.putExtra(Constants.MEMBER_ID, intent.getStringExtra(Constants.MEMBER_ID));
    intent.putExtra("type","1");
    intent.putExtra("state","1");
    context.startActivity(singleChatIntent);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Without a client the user goes to log in, and the return skips the conversation id check.
    if (AVImClientManager.getInstance().getClient() == null) {
      gotoLoginActivity(context);
      return;
    }
    if (!TextUtils.isEmpty(intent.getStringExtra(Constants.CONVERSATION_ID))) {
    }
  }
}
