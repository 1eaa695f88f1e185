/*
 * Counts successful text sends in the activity's sendCount and posts message 1 once the count
 * equals the number of selected patients, for example on the third success with three patients.
 * Any failed text send posts message 2 instead.
 */
package com.meltatia.activity.platform;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class TextMessageSendCallback extends AVIMConversationCallback {
    final SendMassQueryCallback owner;

    TextMessageSendCallback(SendMassQueryCallback c) {
        super();
        owner = c;
    }

    @Override
    public void done(AVIMException e) {
        if (e == null) {
            owner.activity.sendCount++;
            if (owner.activity.sendCount == owner.activity.adapter.getPatients().size()) {
                owner.activity.handler.sendEmptyMessage(1);
            }
        } else {
            owner.activity.handler.sendEmptyMessage(2);
        }
    }
}
