/*
 * Event whose only data is a public userId, assigned after construction.
 */
package com.meltatia.view.event;

public class LeftChatItemClickEvent {
    public LeftChatItemClickEvent() {
    }

    public String userId;
}
