/*
 * Handles a click on an article row of PediasAdapter in one of two modes, chosen by the
 * shareIntent extra "type". For "1", the article's id and title, plus sort_num when extraText is
 * non-empty, are returned as RESULT_OK to the MorePediaActivity, which then finishes. Otherwise
 * MyPediaActivity opens with the id and title.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.MorePediaActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.PediaInfo;

class PediasClickListener implements View.OnClickListener {

    final PediaInfo.DataEntity item;
    final PediasAdapter adapter;

    PediasClickListener(PediasAdapter adapter, PediaInfo.DataEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    ;

    @Override
    public void onClick(View v) {
        // Checking for null first keeps contentEquals from being called on a missing extra.
        if (adapter.shareIntent.getStringExtra("type") != null
                && adapter.shareIntent.getStringExtra("type").contentEquals("1")) {
            // In this mode the context must be a MorePediaActivity, since it is cast to set the
            // result and finish.
            Intent i = new Intent();
            if(adapter.extraText!=null && !adapter.extraText.isEmpty()){
                i.putExtra("sort_num", adapter.extraText);
            }
            i.putExtra("wparticleId", item.getId());
            i.putExtra("wparticletitle", item.getTitle());
            ((MorePediaActivity) adapter.context).setResult(Activity.RESULT_OK, i);
            ((MorePediaActivity) adapter.context).finish();
        }else {
            Intent i = new Intent();
            i.setClass(adapter.context, MyPediaActivity.class);
            i.putExtra("wparticleId", item.getId());
            i.putExtra("title", item.getTitle());
            adapter.context.startActivity(i);
        }
    }
}
