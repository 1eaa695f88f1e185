package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.bean.NewsInfo;

/**
 * Opens AbsDetailActivity for one NewsInfo. It is passed as a Serializable extra under
 * "intentInfo", the same key HomePageNewsClickListener uses.
 */
class HomeNewsClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final NewsInfo info;

    HomeNewsClickListener(HomeAdapter paramHomeAdapter, NewsInfo paramNewsInfo)
    {
        this.adapter = paramHomeAdapter;
        this.info = paramNewsInfo;
    }

    public void onClick(View paramView)
    {
        Intent localIntent = new Intent();
        Bundle localBundle = new Bundle();
        localIntent.setClass(this.adapter.context, AbsDetailActivity.class);
        localBundle.putSerializable("intentInfo", this.info);
        localIntent.putExtras(localBundle);
        this.adapter.context.startActivity(localIntent);
    }
}
