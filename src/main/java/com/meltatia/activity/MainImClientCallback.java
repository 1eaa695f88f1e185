/*
 * Callback for an instant-messaging client operation; done() ignores both the client and the
 * exception, so neither success nor failure changes the main activity.
 */
package com.meltatia.activity;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

class MainImClientCallback extends AVIMClientCallback {

    final MainActivity activity;

    MainImClientCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void done(AVIMClient avimClient, AVIMException e) {
    }
}
