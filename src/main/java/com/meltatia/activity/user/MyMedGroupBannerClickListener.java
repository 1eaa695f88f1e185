/*
 * Opens MyBannerActivity from the medical group screen with type "3", the same type the group's QR
 * code, service and statistic screens receive.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

final class MyMedGroupBannerClickListener implements View.OnClickListener {
    final MyMedGroupActivity activity;

    MyMedGroupBannerClickListener(MyMedGroupActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyBannerActivity.class);
        intent.putExtra("type", "3");
        activity.startActivity(intent);
    }
}
