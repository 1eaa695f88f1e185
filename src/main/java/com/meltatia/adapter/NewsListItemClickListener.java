/*
 * Click handler for a work news row. It chooses a screen from the entity's source code and starts
 * it from the adapter's context, which it casts to NewsActivity, so that adapter must be built
 * with a NewsActivity.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.news.NewsActivity;
import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.NewsWorkInfo;

class NewsListItemClickListener implements View.OnClickListener {
  final NewsWorkInfo.WorkNewsEntity entity;
  final NewsListAdapter adapter;

  NewsListItemClickListener(NewsListAdapter adapter, NewsWorkInfo.WorkNewsEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    // "6" opens TemplateContentActivity and "7" opens NegoTemplateContentActivity, each with the
    // template id and a fixed title. "8" opens MyPediaActivity with the article id and title. Any
    // other source does nothing, and a null source throws because a string switch calls hashCode.
    switch (entity.getSource()) {
      case "6":
        intent.setClass((NewsActivity) adapter.context, TemplateContentActivity.class);
        intent.putExtra("wptemplate_id", entity.getWptemplate_id());
        intent.putExtra("title", "随访模板");
        ((NewsActivity) adapter.context).startActivity(intent);
        break;
      case "7":
        intent.setClass((NewsActivity) adapter.context, NegoTemplateContentActivity.class);
        intent.putExtra("wptemplate_id", entity.getWptemplate_id());
        intent.putExtra("title", "叮嘱模板");
        ((NewsActivity) adapter.context).startActivity(intent);
        break;
      case "8":
        intent.setClass((NewsActivity) adapter.context, MyPediaActivity.class);
        intent.putExtra("wparticleId", entity.getWparticle_id());
        intent.putExtra("title", entity.getTitle());
        ((NewsActivity) adapter.context).startActivity(intent);
        break;
    }
  }
}
