/*
 * Handles messages for the main activity's update check. When what is 0 and an update is needed,
 * it shows an indeterminate progress dialog and starts the update SDK's UI action.
 */
package com.meltatia.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

class MainUpdateMessageHandler implements Handler.Callback {

    final MainActivity activity;

    MainUpdateMessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0 && activity.isUpdateNeeded()) {
            // The dialog is stored on the activity before the SDK call, so
            // MainUpdateDismissListener has it to dismiss.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.show();
            com.baidu.autoupdatesdk.BDAutoUpdateSDK.uiUpdateAction(activity, new MainUpdateDismissListener(activity));
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
};
