/*
 * Handles a click on a pedia article in one of two modes, chosen by the adapter's shareIntent
 * extra "type". When it is "1", the article's id, title, content and source, plus sort_num if
 * extraText is non-empty, go back to the PediaActivity as a RESULT_OK result, and that activity
 * finishes. Any other value, or no extra, opens MyPediaActivity with the id and title.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.PediaInfo;

class PediaItemClickListener implements View.OnClickListener {

    final PediaInfo.DataEntity item;
    final PediaAdapter adapter;

    PediaItemClickListener(PediaAdapter adapter, PediaInfo.DataEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    ;

    @Override
    public void onClick(View v) {
        // The null check must come first, since contentEquals on a missing extra would throw
        // NullPointerException.
        if (adapter.shareIntent.getStringExtra("type") != null
                && adapter.shareIntent.getStringExtra("type").contentEquals("1")) {
            // In this mode the context must be a PediaActivity, because it is cast to set the
            // result and finish.
            Intent i = new Intent();
            if(adapter.extraText!=null && !adapter.extraText.isEmpty()){
                i.putExtra("sort_num", adapter.extraText);
            }
            i.putExtra("wparticleId", item.getId());
            i.putExtra("wparticletitle", item.getTitle());
            i.putExtra("wparticlecontent", item.getContent());
            i.putExtra("wparticlesourse", item.getSelect_from());
            ((PediaActivity) adapter.context).setResult(Activity.RESULT_OK, i);
            ((PediaActivity) adapter.context).finish();
        }else{
            Intent i = new Intent();
            i.setClass(adapter.context, MyPediaActivity.class);
            i.putExtra("wparticleId", item.getId());
            i.putExtra("title", item.getTitle());
            adapter.context.startActivity(i);
        }
    }
}
