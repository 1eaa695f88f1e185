package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.TextViewActivity;

/**
 * Opens TextViewActivity to edit the expertise text. It passes a title, a prompt, 100 under "cunt"
 * and activity.expertise, and uses request code 9001 to keep this result apart from 9003.
 */
class OpenExpertiseClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    OpenExpertiseClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TextViewActivity.class);
        intent.putExtra("title", "擅长");
        intent.putExtra("topname", "请输入您的擅长");
        intent.putExtra("cunt", 100);
        intent.putExtra("content", activity.expertise);
        activity.startActivityForResult(intent, 9001);
    }
}
