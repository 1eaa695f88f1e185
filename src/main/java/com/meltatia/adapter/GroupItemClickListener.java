/*
 * Returns a chosen medical group to whatever started ChooseGroupActivity. It copies departmentId
 * and group_id from the intent that started the activity and adds two values from the tapped
 * entity. It then sets RESULT_OK and finishes the activity.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.ChooseGroupActivity;
import com.meltatia.bean.GroupInfo;

class GroupItemClickListener implements View.OnClickListener{
    final GroupAdapter adapter;
    final GroupInfo.MedicalGroupsEntity entity;

    GroupItemClickListener(GroupAdapter adapter, GroupInfo.MedicalGroupsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        // adapter.context is cast to ChooseGroupActivity, so any other context throws
        // ClassCastException on click.
        i.putExtra("departmentId", ((ChooseGroupActivity) adapter.context).getIntent().getStringExtra("departmentId"));
        i.putExtra("group_id", ((ChooseGroupActivity) adapter.context).getIntent().getStringExtra("group_id"));
        i.putExtra("department_name", entity.getName());
        i.putExtra("group_name", entity.getGroup_id());
        ((ChooseGroupActivity)adapter.context).setResult(Activity.RESULT_OK, i);
        ((ChooseGroupActivity)adapter.context).finish();
    }
}
