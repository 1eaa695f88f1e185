/*
 * Wraps a single message so it can be posted as one event.
 */
package com.meltatia.view.event;

import com.avos.avoscloud.im.v2.AVIMMessage;

/**
 * @Desc: 发送信息重新发送类型事件
 */
public class ImTypeMessageResendEvent {
    public AVIMMessage message;
}
