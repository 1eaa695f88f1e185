/*
 * Keeps a static list of notification tags that suppress notifications, and records the latest
 * incoming message of a conversation in the local conversation store. showNotification starts a
 * thread that queries the IM server for the conversation with conId that includes the current
 * client. It then fetches that conversation's messages and, for the last one not sent by the
 * stored preference id, posts an upsert through ConversionManager.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.db.ConversionManager;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class NotificationUtils {

  /**
   * A tag's presence here suppresses notifications for it; addTag keeps entries unique, so one
   * removeTag call clears a tag.
   */
  private static List<String> notificationTagList = new LinkedList<String>();

  public static void addTag(String tag) {
    if (!notificationTagList.contains(tag)) {
      notificationTagList.add(tag);
    }
  }

  /**
   * True when the tag is absent; after addTag("x") then removeTag("x") it returns true again.
   */
  public static boolean isShowNotification(String tag) {
    return !notificationTagList.contains(tag);
  }

  public static void removeTag(final String tag) {
    notificationTagList.remove(tag);
  }

  public static void showNotification(final Context context, String ticker, final String title, String content,
                                      Intent intent, final String conId, String patientId) {
    Thread thread = new Thread(new Runnable() {
      public void run() {
        final AVIMClient client = AVImClientManager.getInstance().getClient();
        // With no IM client nothing is queried and the thread just ends.
        if (client != null) {
          AVIMConversationQuery query = client.getQuery();
          query.whereEqualTo("objectId", conId);
          // Limits matches to conversations the current client belongs to, so a conId the user is
          // not in gives an empty list.
          query.containsMembers(Arrays.asList(AVImClientManager.getInstance().getClientId()));
          query.findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(List<AVIMConversation> list, AVIMException e) {
              // The error is not checked here; a null or empty list stops the work, and only the
              // first match is used.
              if (list != null && list.size() > 0) {
                AVIMConversation conversation = list.get(0);
                if (conversation != null) {
                  conversation.queryMessages(new AVIMMessagesQueryCallback() {
                    @Override
                    public void done(List<AVIMMessage> list, AVIMException e) {
                      if (e != null || list == null || list.size() == 0) {
                        return;
                      }
                      // Walks back from the last element; with [other, me, me] it skips indices 2
                      // and 1 and stops at index 0.
                      for(int i=list.size()-1;i>=0;i--){
                        final AVIMMessage message=list.get(i);
                        if(!message.getFrom().contentEquals(Preference.getString("preference_id"))){
                          // new Handler() binds to the calling thread's Looper, so this callback
                          // thread must have one, or the constructor throws.
                          Handler handler=new Handler();
                          handler.post(new Runnable() {
                            @Override
                            public void run() {
                              // Stores the sender, conId, title and current time under the local
                              // user's id.
                              ConversionManager.updateOrInsertConversation(Preference.getString("preference_id"),
                                  message.getFrom(), conId, title, Utils.getCurrentTime());
                            }
                          });
                          // Stops at the first match, so each call posts at most one upsert.
                          break;
                        }
                      }

                    }
                  });
                }
              }
            }
          });
        }
      }
    });
    // The separate thread keeps the caller from blocking; the method returns before any query
    // finishes.
    thread.start();


  }
}
