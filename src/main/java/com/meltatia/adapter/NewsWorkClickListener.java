/*
 * Opens the screen that matches a work-news item's source when its view is clicked. It first asks
 * the adapter to mark the item's notice as read. It then builds an Intent whose target activity
 * and extras depend on the source code, and starts it from the adapter's context.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.activity.platform.schedule.ScheDetailActivity;
import com.meltatia.bean.NewsWorkInfo;

class NewsWorkClickListener implements View.OnClickListener {
    final NewsWorkInfo.WorkNewsEntity entity;
    final NewsWorkAdapter adapter;

    NewsWorkClickListener(NewsWorkAdapter adapter, NewsWorkInfo.WorkNewsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.setNoticeReaded(entity.getNotice_id());
        Intent intent = new Intent();
        // Only sources "5" through "8" launch anything; any other source still marks the notice
        // read but starts no activity. A null source throws here, because a string switch calls
        // hashCode.
        switch (entity.getSource()) {
            case "5":
                intent.setClass(adapter.context, ScheDetailActivity.class);
                intent.putExtra("schedule_id", entity.getWpagenda_id());
                intent.putExtra("schedule_type", entity.getWpagenda_type());
                adapter.context.startActivity(intent);
                break;
            case "6":
                intent.setClass(adapter.context, TemplateContentActivity.class);
                intent.putExtra("wptemplate_id", entity.getWptemplate_id());
                intent.putExtra("isCollection", entity.getIs_collected());
                // The title extra is a fixed label handed to the template screen.
                intent.putExtra("title", "随访模板");
                adapter.context.startActivity(intent);
                break;
            case "7":
                intent.setClass(adapter.context, NegoTemplateContentActivity.class);
                intent.putExtra("wptemplate_id", entity.getWptemplate_id());
                intent.putExtra("title", "叮嘱模板");
                adapter.context.startActivity(intent);
                break;
            case "8":
                intent.setClass(adapter.context, MyPediaActivity.class);
                intent.putExtra("wparticleId", entity.getWparticle_id());
                // For source "8", both extras are filled with the same article id.
                intent.putExtra("title", entity.getWparticle_id());
                adapter.context.startActivity(intent);
                break;
        }
    }
}
