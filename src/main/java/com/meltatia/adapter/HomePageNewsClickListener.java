/*
 * Opens AbsDetailActivity for a home-page post by wrapping it in a new NewsInfo, so the detail
 * screen gets the same intentInfo extra that news items send.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.bean.NewsInfo;
import com.meltatia.bean.WpArticalInfo.DataEntity;

class HomePageNewsClickListener implements View.OnClickListener {
    final HomePageAdapter adapter;
    final DataEntity entity;

    HomePageNewsClickListener(HomePageAdapter adapter, DataEntity entity)
    {
        this.adapter = adapter;
        this.entity = entity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this.adapter.context, AbsDetailActivity.class);
        NewsInfo newsInfo = new NewsInfo();
        // Only the post's content, used as the name, and its id are copied; the other NewsInfo
        // fields stay unset.
        newsInfo.setName(this.entity.getContent());
        newsInfo.setId(this.entity.getId());
        bundle.putSerializable("intentInfo", newsInfo);
        intent.putExtras(bundle);
        // The type extra is fixed to "0" for every post.
        intent.putExtra("type", "0");
        this.adapter.context.startActivity(intent);
    }
}
