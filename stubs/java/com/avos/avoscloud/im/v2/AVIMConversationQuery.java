// Replacement for LeanCloud IM's AVIMConversationQuery over the in-memory conversations. The app
// looks conversations up by "objectId": their ids are handed out by the app's backend, which made
// them, so an id not yet known here starts a conversation of the queried members and the client.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.List;

public class AVIMConversationQuery {
    private final AVIMClient client;
    private final List<String> members = new ArrayList<>();
    private String objectId;

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    public AVIMConversationQuery whereEqualTo(String key, Object value) {
        // Any key other than "objectId" throws here, whereas the LeanCloud AVIMConversationQuery
        // accepts equality conditions on any conversation attribute.
        if (!"objectId".equals(key)) {
            throw new UnsupportedOperationException("only objectId conditions are kept: " + key);
        }
        objectId = (String) value;
        return this;
    }

    public AVIMConversationQuery containsMembers(List<String> clientIds) {
        members.addAll(clientIds);
        return this;
    }

    public void findInBackground(final AVIMConversationQueryCallback callback) {
        AVIMClient.post(new Runnable() {
            @Override
            public void run() {
                AVIMException error = client.closedError();
                if (error != null) {
                    callback.done(null, error);
                    return;
                }
                if (objectId != null && !AVIMConversation.rooms.containsKey(objectId)) {
                    List<String> roomMembers = new ArrayList<>(members);
                    if (!roomMembers.contains(client.getClientId())) {
                        roomMembers.add(client.getClientId());
                    }
                    AVIMConversation.rooms.put(objectId, new AVIMConversation.Room(objectId, roomMembers));
                }
                List<AVIMConversation> found = new ArrayList<>();
                for (AVIMConversation.Room room : AVIMConversation.rooms.values()) {
                    if ((objectId == null || objectId.equals(room.id)) && room.members.containsAll(members)) {
                        found.add(new AVIMConversation(client, room));
                    }
                }
                callback.done(found, null);
            }
        });
    }
}
