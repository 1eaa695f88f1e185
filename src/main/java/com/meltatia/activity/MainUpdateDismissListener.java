/*
 * Dismisses the progress dialog that MainUpdateMessageHandler shows, once the update SDK reports
 * its UI check complete.
 */
package com.meltatia.activity;

class MainUpdateDismissListener implements com.baidu.autoupdatesdk.UICheckUpdateCallback {

    final MainActivity activity;

    MainUpdateDismissListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckComplete() {
        activity.progressDialog.dismiss();
    }
}
