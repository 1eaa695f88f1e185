/*
 * Reports a failed image send by posting message 2, the what-code that SendMassHandlerCallback
 * treats as a failed send. A successful image send is neither counted nor reported.
 */
package com.meltatia.activity.platform;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

class ImageMessageSendCallback extends AVIMConversationCallback {
    final SendMassQueryCallback owner;

    ImageMessageSendCallback(SendMassQueryCallback c) {
        super();
        owner = c;
    }

    @Override
    public void done(AVIMException e) {
        if (e != null) {
            owner.activity.handler.sendEmptyMessage(2);
        }
    }
}
