/*
 * When an installation save completes, fetches the current installation and saves it again in the
 * background. The exception passed to done() is not checked, so this happens after success and
 * failure alike.
 */
package com.meltatia.activity;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;

class MainInstallationSaveCallback extends SaveCallback {

    final MainActivity activity;

    MainInstallationSaveCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(AVException e) {
        AVInstallation installation = AVInstallation.getCurrentInstallation();
        // 后台保存
        installation.saveInBackground();
    }
}
