/*
 * Opens the screen that matches a search result's scheme type. Type 1 opens
 * TemplateContentActivity and type 2 opens NegoTemplateContentActivity, both with the id under
 * wptemplate_id and a fixed title. Type 3 opens MyPediaActivity with the id under wparticleId and
 * the result's name as title.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.TemPediaInfo.ResultsEntity;

class SearchTemPediaClickListener implements View.OnClickListener {
    final ResultsEntity entity;
    final SearchTemPediaAdapter adapter;

    SearchTemPediaClickListener(SearchTemPediaAdapter searchTemPediaAdapter, ResultsEntity resultsEntity) {
        this.adapter = searchTemPediaAdapter;
        this.entity = resultsEntity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // A switch on a String uses equals, so a null scheme type throws NullPointerException
        // here.
        switch (this.entity.getScheme_type()) {
            case "1":
                intent.setClass(this.adapter.context, TemplateContentActivity.class);
                intent.putExtra("wptemplate_id", this.entity.getId());
                intent.putExtra("title", "随访模板");
                break;
            case "2":
                intent.setClass(this.adapter.context, NegoTemplateContentActivity.class);
                intent.putExtra("wptemplate_id", this.entity.getId());
                intent.putExtra("title", "叮嘱模板");
                break;
            case "3":
                intent.setClass(this.adapter.context,MyPediaActivity.class);
                // Articles use a different extra key from the two template types and take their
                // title from the result instead of a fixed label.
                intent.putExtra("wparticleId", this.entity.getId());
                intent.putExtra("title", this.entity.getName());
                break;
        }
        this.adapter.context.startActivity(intent);
    }
}
