/*
 * Opens WorkStatisticActivity with a title and type "3" as string extras. Unlike the service
 * screen, it passes no editable flag.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class MyMedGroupStatisticClickListener implements View.OnClickListener {
    final MyMedGroupActivity activity;

    MyMedGroupStatisticClickListener(MyMedGroupActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent intent = new Intent(activity, WorkStatisticActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "医疗组工作统计");
        bundle.putString("type", "3");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
