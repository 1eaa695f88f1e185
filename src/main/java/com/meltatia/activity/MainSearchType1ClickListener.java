/*
 * Opens the search screen from the main activity with the string extra "type" set to "1".
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.news.SearchActivity;

/**
 * 类型1搜索按钮点击监听
 */
class MainSearchType1ClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSearchType1ClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // 跳转到搜索页面
        Intent intent = new Intent(activity, SearchActivity.class);
        // Passed as a string, not an int; the sibling listener sends "2", and
        // MainSearchClickListener sends no type.
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }
}
