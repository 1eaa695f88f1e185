// Replacement for LeanCloud IM's MessageHandler: receives messages sent to an open client.
package com.avos.avoscloud.im.v2;

public abstract class MessageHandler<T extends AVIMMessage> {
    public void onMessage(T message, AVIMConversation conversation, AVIMClient client) {
    }
}
