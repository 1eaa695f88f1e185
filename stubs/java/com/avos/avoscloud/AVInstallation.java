// Plain stand-in for LeanCloud's com.avos.avoscloud.AVInstallation: one installation per process
// with a random id; saving stores nothing (there is no push host) and reports success.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AVInstallation {
    private static AVInstallation current;
    private final String installationId = UUID.randomUUID().toString();

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null) {
            current = new AVInstallation();
        }
        return current;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void saveInBackground() {
    }

    public void saveInBackground(final SaveCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(null);
            }
        });
    }
}
