/*
 * Holds the app's one IM client. open stores the client id and, on its first call only, registers
 * a typed-message handler that wraps each message and its conversation in an ImTypeMessageEvent
 * posted on EventBus. It then opens the library client for that id. The client field is set only
 * when the open callback reports no error, and the caller's callback then runs with the same
 * arguments, so subscribers and getClient depend on open having been called first.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.meltatia.view.event.ImTypeMessageEvent;

import de.greenrobot.event.EventBus;

/**
 * The app's single IM client: open() logs in under a client id, and getClient() stays null until
 * an open succeeds. Received messages are posted on EventBus as ImTypeMessageEvent.
 */
public class AVImClientManager {
    private static final AVImClientManager INSTANCE = new AVImClientManager();
    private AVIMClient client;
    private String clientId;
    /**
     * Makes sure the handler is registered once for the process, however often open is called or
     * with whatever id.
     */
    private boolean handlerRegistered;

    public static AVImClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized void open(String clientId, final AVIMClientCallback callback, Context context) {
        // Set before the open completes, so after a failed open getClientId names the new id while
        // getClient still returns the earlier client or null.
        this.clientId = clientId;
        if (!handlerRegistered) {
            handlerRegistered = true;
            AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new AVIMTypedMessageHandler<AVIMTypedMessage>() {
                @Override
                public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient avimClient) {
                    ImTypeMessageEvent event = new ImTypeMessageEvent();
                    event.message = message;
                    event.conversation = conversation;
                    EventBus.getDefault().post(event);
                }
            });
        }
        // The library client is fetched by id, so opening the same id again reuses that client.
        AVIMClient.getInstance(clientId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (e == null) {
                    // On error client is left unchanged; only a successful open replaces it.
                    client = avimClient;
                }
                if (callback != null) {
                    callback.done(avimClient, e);
                }
            }
        });
    }

    /**
     * Null until the first successful open, so callers must check before use.
     */
    public AVIMClient getClient() {
        return client;
    }

    public String getClientId() {
        return clientId;
    }
}
