/*
 * Bottom-bar event for recorded audio that adds its file path and duration; the action code and
 * tag go to the parent constructor.
 */
package com.meltatia.view.event;

public class InputBottomBarRecordEvent extends InputBottomBarEvent {
    public String audioPath;
    public int audioDuration;

    public InputBottomBarRecordEvent(int eventAction,String audioPath,int audioDuration,Object tag) {
        super(eventAction,tag);
        this.audioDuration=audioDuration;
        this.audioPath=audioPath;
    }
}
