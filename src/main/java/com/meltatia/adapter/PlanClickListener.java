/*
 * Opens a plan's confirmation screen, passing the item's wpplanId and, under the key title, the
 * adapter's planId. The adapter's patientId picks the screen: "1" gives AffirmActivity and "2"
 * gives AffirmNogeActivity.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.PlanListInfo;

class PlanClickListener implements View.OnClickListener {

    final PlanListInfo item;
    final PlanAdapter adapter;

    PlanClickListener(PlanAdapter adapter, PlanListInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("wpplanId", item.getWpplanId());
        intent.putExtra("title", adapter.planId);
        // A null patientId throws NullPointerException here, and any value other than "1" or "2"
        // leaves the intent with no class set before startActivity.
        if ("1".contentEquals(adapter.patientId)) {
            intent.setClass(adapter.context, AffirmActivity.class);
        } else if ("2".contentEquals(adapter.patientId)) {
            intent.setClass(adapter.context, AffirmNogeActivity.class);
        }
        adapter.context.startActivity(intent);
    }
}
