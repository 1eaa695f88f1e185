/*
 * Opens MyPediaActivity for the clicked patient-history article with its article id and title. The
 * adapter's context must be a PatientActivity, because it is cast before startActivity is called.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.PatientHisInfo;

class PediaListClickListener implements View.OnClickListener {

    final PatientHisInfo.ProgressNotesEntity.ArticlesEntity item;
    final PediaListAdapter adapter;

    PediaListClickListener(PediaListAdapter adapter, PatientHisInfo.ProgressNotesEntity.ArticlesEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    ;

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(adapter.context, MyPediaActivity.class);
        // These extra keys match those the pedia click listeners pass when opening the same
        // screen.
        i.putExtra("wparticleId", item.getArticleId());
        i.putExtra("title", item.getTitle());
        ((PatientActivity) adapter.context).startActivity(i);
    }
}
