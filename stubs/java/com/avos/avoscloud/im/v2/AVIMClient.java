// Replacement for LeanCloud IM's AVIMClient: one client per id in this process; opening always
// succeeds (no IM host). Every callback of the IM replacement runs on the main thread.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import java.util.concurrent.ConcurrentHashMap;

public class AVIMClient {
    static final ConcurrentHashMap<String, AVIMClient> clients = new ConcurrentHashMap<>();
    private final String clientId;
    private volatile boolean opened;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static AVIMClient getInstance(String clientId) {
        clients.putIfAbsent(clientId, new AVIMClient(clientId));
        return clients.get(clientId);
    }

    public String getClientId() {
        return clientId;
    }

    public void open(final AVIMClientCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                opened = true;
                callback.done(AVIMClient.this, null);
            }
        });
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }

    boolean isOpened() {
        return opened;
    }

    AVIMException closedError() {
        return opened ? null : new AVIMException("client " + clientId + " is not open");
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
