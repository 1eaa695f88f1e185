/*
 * An InputBottomBarEvent subtype that passes its tag and object straight to the parent
 * constructor.
 */
package com.meltatia.view.ChatViewholder;

import com.meltatia.view.event.InputBottomBarEvent;

public class InputBottomBarLocationClickEvent extends InputBottomBarEvent {
  public InputBottomBarLocationClickEvent(int tag, Object myObj) {
    super(tag, myObj);
  }
}
