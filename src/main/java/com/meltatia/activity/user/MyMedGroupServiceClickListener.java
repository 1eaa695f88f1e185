/*
 * Opens MyServiceActivity for the medical group. It passes the string extras title, type "3" and
 * editable "1", packed in a Bundle and attached with putExtras so the receiver reads them as
 * ordinary intent extras.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class MyMedGroupServiceClickListener implements View.OnClickListener {
    final MyMedGroupActivity activity;

    MyMedGroupServiceClickListener(MyMedGroupActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "医疗组患者服务");
        bundle.putString("type", "3");
        bundle.putString("editable", "1");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
