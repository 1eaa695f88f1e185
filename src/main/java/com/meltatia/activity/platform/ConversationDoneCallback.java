/*
 * Reports a failed conversation operation to the send activity by posting message 2 to its
 * handler. A successful completion posts nothing.
 */
package com.meltatia.activity.platform;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class ConversationDoneCallback extends AVIMConversationCallback {

  final SendMassQueryCallback holder;

  ConversationDoneCallback(SendMassQueryCallback holder) {
    this.holder = holder;
  }

  @Override
  public void done(AVIMException e) {
    if(e != null){
      holder.activity.handler.sendEmptyMessage(2);
    }
  }

}
