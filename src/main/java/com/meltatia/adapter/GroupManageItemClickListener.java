/*
 * Handles a tap on a group row. A group whose is_editable is "1" opens GroupAddActivity in update
 * mode with the group's id, name and member list; any other group shows a short toast saying it
 * cannot be edited. When the launching GroupManageActivity intent carries a non-empty patientId,
 * that patient is added to the group's member list unless a member with that id is already
 * present, and this happens before the list goes into the bundle. The type extra is forwarded
 * unchanged.
 */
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

class GroupManageItemClickListener implements View.OnClickListener {
    final GroupManageAdapter adapter;
    final MassInfo.GroupEntity entity;

    GroupManageItemClickListener(GroupManageAdapter adapter, MassInfo.GroupEntity groupEntity)
    {
        this.adapter = adapter;
        this.entity = groupEntity;
    }

    public void onClick(View v)
    {
        // A null is_editable counts as not editable.
        if ((this.entity.getIs_editable() != null) && (this.entity.getIs_editable().contentEquals("1")))
        {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(this.adapter.context, GroupAddActivity.class);
            bundle.putString(GroupAddActivity.updateGroupKey, "1");
            bundle.putString(GroupAddActivity.groupIdKey, this.entity.getgId());
            bundle.putString(GroupAddActivity.groupNameKey, this.entity.getName());
            String str = ((GroupManageActivity)this.adapter.context).getIntent().getStringExtra("patientId");
            if ((str != null) && (!str.contentEquals("")))
            {
                MassInfo.GroupEntity patientEntity = new MassInfo.GroupEntity();
                patientEntity.setId(str);
                patientEntity.setAvatar(((GroupManageActivity)this.adapter.context).getIntent().getStringExtra("patient_avatar"));
                // i works as a flag: 1 means the patient is not yet in the group, and 0 means a
                // member with the same id was found.
                int i = 1;
                // If the member list is null, the patient is not added and a null list is put into
                // the bundle.
                if (this.entity.getData() != null)
                {
                    Iterator iterator = this.entity.getData().iterator();
                    while (iterator.hasNext())
                    {
                        MassInfo.GroupEntity entity1 = (MassInfo.GroupEntity)iterator.next();
                        // Example: patientId "42" with members "7" and "42" sets i to 0, so no
                        // duplicate is added; the loop keeps scanning after a match.
                        if (entity1.getId().contentEquals(str))
                            i = 0;
                    }
                    if (i != 0)
                        this.entity.getData().add(patientEntity);
                }
            }
            bundle.putSerializable(GroupAddActivity.patientListKey, (Serializable)this.entity.getData());
            intent.putExtras(bundle);
            intent.putExtra("type", ((GroupManageActivity)this.adapter.context).getIntent().getStringExtra("type"));
            ((GroupManageActivity)this.adapter.context).startActivity(intent);
        }
        else
        {
            Toast.makeText((GroupManageActivity)this.adapter.context, "不能编辑该组", Toast.LENGTH_SHORT).show();
        }
    }
}
