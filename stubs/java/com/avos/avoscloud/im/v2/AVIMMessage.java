// Replacement for LeanCloud IM's com.avos.avoscloud.im.v2.AVIMMessage; AVIMConversation fills in
// the id, sender, time and status when the message is sent.
package com.avos.avoscloud.im.v2;

public class AVIMMessage {
    public enum AVIMMessageStatus {
        AVIMMessageStatusNone, AVIMMessageStatusSent, AVIMMessageStatusFailed
    }

    String conversationId;
    String from;
    String messageId;
    long timestamp;
    AVIMMessageStatus status = AVIMMessageStatus.AVIMMessageStatusNone;

    public String getConversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public AVIMMessageStatus getMessageStatus() {
        return status;
    }
}
