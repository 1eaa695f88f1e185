/*
 * Opens QRCodeActivity with type "3" for a result. The medical group activity must check for
 * request code 9005 in onActivityResult to handle the reply.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

final class MyMedGroupQRCodeClickListener implements View.OnClickListener {
    final MyMedGroupActivity activity;

    MyMedGroupQRCodeClickListener(MyMedGroupActivity activity) { this.activity = activity; }
    public void onClick(View view) {
        Intent intent = new Intent(activity, QRCodeActivity.class);
        intent.putExtra("type", "3");
        activity.startActivityForResult(intent, 9005);
    }
}
