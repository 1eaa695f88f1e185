/*
 * Opens TextViewActivity to edit the detailed experience text. It passes a title, a prompt, the
 * value 500 under key "cunt" and the current activity.detailInfo, and asks for a result with
 * request code 9003.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.TextViewActivity;

class OpenDetailClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    OpenDetailClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(activity, TextViewActivity.class);
        intent2.putExtra("title", "详细经历");
        intent2.putExtra("topname", "请输入您的详细介绍");
        intent2.putExtra("cunt", 500);
        intent2.putExtra("content", activity.detailInfo);
        activity.startActivityForResult(intent2, 9003);
    }
}
