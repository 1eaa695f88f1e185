// Replacement for LeanCloud IM's AVIMTypedMessage: a message with a reserved type number.
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessage extends AVIMMessage {
    private final int messageType;

    protected AVIMTypedMessage(AVIMReservedMessageType type) {
        messageType = type.getType();
    }

    public int getMessageType() {
        return messageType;
    }
}
