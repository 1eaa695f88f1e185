/*
 * Opens the add-group screen from group management, forwarding the patient type and a starting
 * member list.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.bean.MassInfo.GroupEntity;

import java.util.ArrayList;

class GroupManageAddClickListener implements View.OnClickListener {
    final GroupManageActivity activity;

    GroupManageAddClickListener(GroupManageActivity groupManageActivity) {
        this.activity = groupManageActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity, GroupAddActivity.class);
        intent.putExtra("type", this.activity.getIntent().getStringExtra("type"));
        ArrayList arrayList = new ArrayList();
        Bundle bundle = new Bundle();
        // When this screen was opened for a specific patient, that patient is preselected: a
        // GroupEntity with its id and avatar becomes the only list entry. A null or empty
        // patientId leaves the list empty.
        String stringExtra = this.activity.getIntent().getStringExtra("patientId");
        if (stringExtra != null && !stringExtra.contentEquals("")) {
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setId(stringExtra);
            groupEntity.setAvatar(this.activity.getIntent().getStringExtra("patient_avatar"));
            arrayList.add(groupEntity);
        }
        // The list is always put under patientListKey, even when it is empty, so the add screen
        // receives it in every case.
        bundle.putSerializable(GroupAddActivity.patientListKey, arrayList);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
