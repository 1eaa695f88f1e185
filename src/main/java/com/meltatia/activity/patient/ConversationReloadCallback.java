/*
 * Conversation callback for ChatFragment that redraws the message adapter when called, whether or
 * not done receives an exception.
 */
package com.meltatia.activity.patient;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class ConversationReloadCallback extends AVIMConversationCallback {
    final ChatFragment fragment;

    ConversationReloadCallback(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public void done(AVIMException e) {
        fragment.messageAdapter.notifyDataSetChanged();
    }
}
