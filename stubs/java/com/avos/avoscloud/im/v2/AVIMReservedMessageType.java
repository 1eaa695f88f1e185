// Stand-in for LeanCloud IM's AVIMReservedMessageType (the SDK's type numbers).
package com.avos.avoscloud.im.v2;

public enum AVIMReservedMessageType {
    TextMessageType(-1), ImageMessageType(-2), AudioMessageType(-3), LocationMessageType(-5);

    private final int type;

    AVIMReservedMessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
