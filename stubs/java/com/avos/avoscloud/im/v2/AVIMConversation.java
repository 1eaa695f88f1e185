// Replacement for LeanCloud IM's AVIMConversation: conversations and their messages are kept in
// memory (the rooms below play the IM server); a sent message is stored, answered to the sender's
// callback and handed to the registered message handlers of every other open member client.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AVIMConversation {
    /** All conversations by id; touched on the main thread only. */
    static final Map<String, Room> rooms = new HashMap<>();

    static final class Room {
        final String id;
        final List<String> members;
        final List<AVIMMessage> messages = new ArrayList<>();
        Date lastMessageAt;

        Room(String id, List<String> members) {
            this.id = id;
            this.members = members;
        }
    }

    private final AVIMClient client;
    private final Room room;

    AVIMConversation(AVIMClient client, Room room) {
        this.client = client;
        this.room = room;
    }

    public String getConversationId() {
        return room.id;
    }

    public Date getLastMessageAt() {
        return room.lastMessageAt;
    }

    public void sendMessage(final AVIMMessage message, final AVIMConversationCallback callback) {
        AVIMClient.post(new Runnable() {
            @Override
            public void run() {
                message.conversationId = room.id;
                message.from = client.getClientId();
                AVIMException error = client.closedError();
                if (error != null) {
                    message.status = AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed;
                    callback.done(error);
                    return;
                }
                if (!room.messages.contains(message)) {
                    long last = room.messages.isEmpty() ? 0 : room.messages.get(room.messages.size() - 1).timestamp;
                    message.timestamp = Math.max(System.currentTimeMillis(), last + 1);
                    message.messageId = UUID.randomUUID().toString();
                    room.messages.add(message);
                    room.lastMessageAt = new Date(message.timestamp);
                }
                message.status = AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent;
                callback.done(null);
                for (String member : room.members) {
                    AVIMClient receiver = AVIMClient.clients.get(member);
                    if (!member.equals(message.from) && receiver != null && receiver.isOpened()) {
                        AVIMMessageManager.dispatch(message, new AVIMConversation(receiver, room), receiver);
                    }
                }
            }
        });
    }

    /** The newest 20 messages, oldest first. */
    public void queryMessages(AVIMMessagesQueryCallback callback) {
        queryMessages(null, Long.MAX_VALUE, 20, callback);
    }

    /** Up to limit messages sent before the given message (its id and timestamp), oldest first. */
    public void queryMessages(String msgId, final long timestamp, final int limit, final AVIMMessagesQueryCallback callback) {
        AVIMClient.post(new Runnable() {
            @Override
            public void run() {
                AVIMException error = client.closedError();
                if (error != null) {
                    callback.done(null, error);
                    return;
                }
                int end = 0;
                while (end < room.messages.size() && room.messages.get(end).timestamp < timestamp) {
                    end++;
                }
                callback.done(new ArrayList<>(room.messages.subList(Math.max(0, end - limit), end)), null);
            }
        });
    }
}
