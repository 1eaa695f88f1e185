/*
 * Bottom-bar event carrying the text to send, with the action and tag handed to the parent
 * constructor.
 */
package com.meltatia.view.event;

public class InputBottomBarTextEvent extends InputBottomBarEvent {
    public String sendContent;

    public InputBottomBarTextEvent(int eventAction,String sendContent,Object tag) {
        super(eventAction,tag);
        this.sendContent = sendContent;
    }
}
