package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.bean.NewsInfo;
import com.meltatia.bean.WpArticalInfo.DataEntity;

/**
 * Opens AbsDetailActivity for a home page entry. The entry is wrapped in a NewsInfo, with its
 * content as the name and its own id.
 */
class HomePageNewsClickListener implements View.OnClickListener {
    final HomePageAdapter adapter;
    final DataEntity entity;

    HomePageNewsClickListener(HomePageAdapter paramHomePageAdapter, DataEntity paramDataEntity)
    {
        this.adapter = paramHomePageAdapter;
        this.entity = paramDataEntity;
    }

    public void onClick(View paramView)
    {
        Intent localIntent = new Intent();
        Bundle localBundle = new Bundle();
        localIntent.setClass(this.adapter.context, AbsDetailActivity.class);
        NewsInfo localNewsInfo = new NewsInfo();
        localNewsInfo.setName(this.entity.getContent());
        localNewsInfo.setId(this.entity.getId());
        localBundle.putSerializable("intentInfo", localNewsInfo);
        localIntent.putExtras(localBundle);
        // Unlike HomeNewsClickListener, this also passes type "0".
        localIntent.putExtra("type", "0");
        this.adapter.context.startActivity(localIntent);
    }
}
