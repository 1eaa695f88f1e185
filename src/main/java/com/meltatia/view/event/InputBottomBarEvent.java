/*
 * A plain holder whose two public, mutable fields are set by the constructor. It has no behaviour
 * of its own; readers interpret eventAction and tag.
 */
package com.meltatia.view.event;

/**
 * Posted by the chat input bar: an action code (0 album, 1 camera, 3 text, 4 audio, 5 article)
 * and the tag of the bar, which is the id of its conversation.
 */
public class InputBottomBarEvent {
    public int eventAction;
    public Object tag;

    public InputBottomBarEvent(int eventAction, Object tag) {
        this.eventAction = eventAction;
        this.tag = tag;
    }
}
