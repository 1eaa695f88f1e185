// Replacement for LeanCloud IM's AVIMTypedMessageHandler.
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessageHandler<T extends AVIMTypedMessage> extends MessageHandler<T> {
}
