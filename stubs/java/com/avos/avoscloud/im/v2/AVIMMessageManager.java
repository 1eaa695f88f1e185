// Replacement for LeanCloud IM's AVIMMessageManager: handlers registered per message class get the
// messages that AVIMConversation delivers (on the main thread).
package com.avos.avoscloud.im.v2;

import java.util.LinkedHashMap;
import java.util.Map;

public class AVIMMessageManager {
    private static final Map<MessageHandler<?>, Class<? extends AVIMMessage>> handlers = new LinkedHashMap<>();

    public static void registerMessageHandler(Class<? extends AVIMMessage> clazz, MessageHandler<?> handler) {
        handlers.put(handler, clazz);
    }

    @SuppressWarnings("unchecked")
    static void dispatch(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        for (Map.Entry<MessageHandler<?>, Class<? extends AVIMMessage>> entry : handlers.entrySet()) {
            if (entry.getValue().isInstance(message)) {
                ((MessageHandler<AVIMMessage>) entry.getKey()).onMessage(message, conversation, client);
            }
        }
    }
}
