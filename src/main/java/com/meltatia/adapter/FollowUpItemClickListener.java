/*
 * Opens the follow-up screen for a plan row and passes the plan's wpplanId as an extra.
 * AffirmActivity opens when the adapter's followUpType is "1", and AffirmNogeActivity opens for
 * any other value.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.PlanListInfo;

class FollowUpItemClickListener implements View.OnClickListener {
    final FollowUpAdapter adapter;
    final PlanListInfo info;

    FollowUpItemClickListener(FollowUpAdapter adapter, PlanListInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        if("1".contentEquals(adapter.followUpType)){
            i.setClass(adapter.context, AffirmActivity.class);
        }else {
            i.setClass(adapter.context, AffirmNogeActivity.class);
        }
        i.putExtra("wpplanId", info.getWpplanId());
        // Started through adapter.context with no task flags set, so this relies on that context
        // being an Activity.
        adapter.context.startActivity(i);
    }
}
