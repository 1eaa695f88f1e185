/*
 * Pairs a typed instant message with its conversation in two public fields.
 */
package com.meltatia.view.event;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

public class ImTypeMessageEvent {
    public AVIMConversation conversation;
    public AVIMTypedMessage message;

}
