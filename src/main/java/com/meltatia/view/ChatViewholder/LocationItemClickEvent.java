/*
 * A plain event object carrying the AVIMMessage of a clicked location item.
 */
package com.meltatia.view.ChatViewholder;

import com.avos.avoscloud.im.v2.AVIMMessage;

public class LocationItemClickEvent {
  public AVIMMessage message;
}
