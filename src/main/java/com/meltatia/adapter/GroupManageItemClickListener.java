package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meltatia.activity.patient.GroupAddActivity;
import com.meltatia.activity.patient.GroupManageActivity;
import com.meltatia.bean.MassInfo;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Opens GroupAddActivity to edit the clicked group. The adapter's context must be a
 * GroupManageActivity.
 */
class GroupManageItemClickListener implements View.OnClickListener {
    final GroupManageAdapter adapter;
    final MassInfo.GroupEntity entity;

    GroupManageItemClickListener(GroupManageAdapter paramGroupManageAdapter, MassInfo.GroupEntity paramGroupEntity)
    {
        this.adapter = paramGroupManageAdapter;
        this.entity = paramGroupEntity;
    }

    public void onClick(View paramView)
    {
        // Only an is_editable value of exactly "1" allows editing. Null or any other value shows a
        // toast instead.
        if ((this.entity.getIs_editable() != null) && (this.entity.getIs_editable().contentEquals("1")))
        {
            Intent localIntent = new Intent();
            Bundle localBundle = new Bundle();
            localIntent.setClass(this.adapter.context, GroupAddActivity.class);
            localBundle.putString(GroupAddActivity.updateGroupKey, "1");
            localBundle.putString(GroupAddActivity.groupIdKey, this.entity.getgId());
            localBundle.putString(GroupAddActivity.groupNameKey, this.entity.getName());
            // When this screen was opened for a patient, that patient is added to the member list
            // passed on.
            String str = ((GroupManageActivity)this.adapter.context).getIntent().getStringExtra("patientId");
            if ((str != null) && (!str.contentEquals("")))
            {
                MassInfo.GroupEntity localGroupEntity = new MassInfo.GroupEntity();
                localGroupEntity.setId(str);
                localGroupEntity.setAvatar(((GroupManageActivity)this.adapter.context).getIntent().getStringExtra("patient_avatar"));
                int i = 1;
                // Matching is by id, so the patient is appended at most once. The list is changed
                // in place and keeps the patient after this click. With a null list nothing is
                // added and null is passed on.
                if (this.entity.getData() != null)
                {
                    Iterator localIterator = this.entity.getData().iterator();
                    while (localIterator.hasNext())
                    {
                        MassInfo.GroupEntity entity1 = (MassInfo.GroupEntity)localIterator.next();
                        if (entity1.getId().contentEquals(str))
                            i = 0;
                    }
                    if (i != 0)
                        this.entity.getData().add(localGroupEntity);
                }
            }
            localBundle.putSerializable(GroupAddActivity.patientListKey, (Serializable)this.entity.getData());
            localIntent.putExtras(localBundle);
            localIntent.putExtra("type", ((GroupManageActivity)this.adapter.context).getIntent().getStringExtra("type"));
            ((GroupManageActivity)this.adapter.context).startActivity(localIntent);
        }
        else
        {
            Toast.makeText((GroupManageActivity)this.adapter.context, "不能编辑该组", Toast.LENGTH_SHORT).show();
        }
    }
}
