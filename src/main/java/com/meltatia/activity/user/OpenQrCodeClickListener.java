/*
 * Starts QRCodeActivity for a result with request code 9005 and passes no extras.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

class OpenQrCodeClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    OpenQrCodeClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QRCodeActivity.class);
        activity.startActivityForResult(intent, 9005);
    }
}
