/*
 * Item click handler for the medical group list that returns the picked group to the screen that
 * launched it. It builds a result Intent holding the activity's department id and name plus the
 * clicked item's group id and name, sets RESULT_OK and finishes.
 */
package com.meltatia.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.bean.MedGroupHeaderInfo;

import java.util.List;

final class MedGrpListItemClickListener implements AdapterView.OnItemClickListener {
    final MedGrpListActivity activity;
    /**
     * Must hold the rows in the order the list shows them, because position indexes into it
     * directly.
     */
    final List items;

    MedGrpListItemClickListener(MedGrpListActivity activity, List items) {
        this.activity = activity;
        this.items = items; }
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Intent intent=new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("dptId",activity.departmentId);
        bundle.putString("dptName",activity.departmentName);
        bundle.putString("medGrpId",((MedGroupHeaderInfo)this.items.get(position)).getGroup_id());
        bundle.putString("medGrpName",((MedGroupHeaderInfo)this.items.get(position)).getName());
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
