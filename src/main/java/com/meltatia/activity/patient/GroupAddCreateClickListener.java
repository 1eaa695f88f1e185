/*
 * Checks the add-group form and, when it passes, sends the create-group request. The checks run in
 * this order: the name is not empty, the name is not the reserved special-attention group name,
 * and at least one patient is selected. The first check that fails marks its field with an error
 * and shows a matching toast.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.Toast;

import com.meltatia.net.RequestManager;

class GroupAddCreateClickListener implements View.OnClickListener {
    final GroupAddActivity activity;

    GroupAddCreateClickListener(GroupAddActivity groupAddActivity) {
        this.activity = groupAddActivity;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.ettName.getText().toString().isEmpty()) {
            this.activity.ettName.setError(null);
            if (!this.activity.ettName.getText().toString().contentEquals("特别关注患者")) {
                this.activity.ettName.setError(null);
                // A null list and an empty list both count as no selection.
                if (this.activity.selectedPatients == null || this.activity.selectedPatients.size() == 0) {
                    this.activity.tvGroupPersons.setError("请至少选择一个患者");
                    Toast.makeText(this.activity, "请至少选择一个患者", 0).show();
                    return;
                }
                this.activity.tvGroupPersons.setError(null);
                // The sender is created lazily and cached on the activity. Its request parameters
                // come from the activity's initActionBar().
                if (this.activity.addGroupRequester == null) {
                    this.activity.addGroupRequester = RequestManager.getInstance().createSender(this.activity, this.activity);
                }
                this.activity.addGroupRequester.sendRequest("/update/add_patient_group", this.activity.initActionBar(), "URL_ADD_GROUP");
                return;
            }
            this.activity.ettName.setError("特别关注患者组不能手动创建，请重新输入组名");
            Toast.makeText(this.activity, "特别关注患者组不能手动创建，请重新输入组名", 0).show();
        } else {
            this.activity.ettName.setError("请输入组名");
            Toast.makeText(this.activity, "请输入组名", 0).show();
        }
    }
}
