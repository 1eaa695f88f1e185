/*
 * Checks the group edit form and, when it passes, sends the update request. The checks follow the
 * same order as the create listener: a non-empty name, then a name other than the reserved
 * special-attention group name or "VIP", then at least one selected patient.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.Toast;

import com.meltatia.net.RequestManager;

class GroupUpdateClickListener implements View.OnClickListener {
    final GroupAddActivity activity;

    GroupUpdateClickListener(GroupAddActivity groupAddActivity) {
        this.activity = groupAddActivity;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.ettName.getText().toString().isEmpty()) {
            this.activity.ettName.setError(null);
            // Both reserved names get the same error text and toast, and that text names only the
            // special-attention group.
            if (this.activity.ettName.getText().toString().contentEquals("特别关注患者") || this.activity.ettName.getText().toString().contentEquals("VIP") || this.activity.ettName.getText().toString().contentEquals("特别关注患者")) {
                this.activity.ettName.setError("特别关注患者组不能手动创建，请重新输入组名");
                Toast.makeText(this.activity, "特别关注患者组不能手动创建，请重新输入组名", 0).show();
            } else {
                this.activity.ettName.setError(null);
                if (this.activity.selectedPatients == null || this.activity.selectedPatients.size() == 0) {
                    this.activity.tvGroupPersons.setError("请至少选择一个患者");
                    Toast.makeText(this.activity, "请至少选择一个患者", 0).show();
                } else {
                    this.activity.tvGroupPersons.setError(null);
                    // The update sender is created on first use and kept on the activity, apart
                    // from the add and delete senders. Its parameters come from getUpdateParams().
                    if (this.activity.updateGroupRequester == null) {
                        this.activity.updateGroupRequester = RequestManager.getInstance().createSender(this.activity, this.activity);
                    }
                    this.activity.updateGroupRequester.sendRequest("/update/update_patients_group", this.activity.getUpdateParams(), "URL_UPDATE_GROUP");
                }
            }
        } else {
            this.activity.ettName.setError("请输入组名");
            Toast.makeText(this.activity, "请输入组名", 0).show();
        }
    }
}
