/*
 * Opens the search screen from the main activity when the search button is tapped.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.news.SearchActivity;

/**
 * 搜索按钮点击监听
 */
class MainSearchClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // No "type" extra is added here, unlike the two typed search listeners, so SearchActivity
        // is started without one.
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

}
