/*
 * Opens AbsDetailActivity for a tapped home news item. It passes the NewsInfo captured at
 * construction as the serializable intentInfo extra and starts the activity from the adapter's
 * context, with no type extra, unlike HomePageNewsClickListener.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.bean.NewsInfo;

class HomeNewsClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final NewsInfo info;

    HomeNewsClickListener(HomeAdapter adapter, NewsInfo newsInfo)
    {
        this.adapter = adapter;
        this.info = newsInfo;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this.adapter.context, AbsDetailActivity.class);
        bundle.putSerializable("intentInfo", this.info);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
