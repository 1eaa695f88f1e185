package com.meltatia.activity.circle;

import android.view.View;

//publish动态
class PublishClickListener implements View.OnClickListener {
    private final AddTrendAcitivty activity;

    PublishClickListener(AddTrendAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All validation and the double-send guard live in publish().
        activity.publish();
    }
}
