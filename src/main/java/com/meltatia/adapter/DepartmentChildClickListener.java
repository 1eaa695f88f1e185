/*
 * Opens ChooseGroupActivity for one sub-department, passing its id as departmentId and its name
 * under the group_id key, and waits for a result. The group and child positions are captured when
 * the row is built, and the department is looked up again at click time.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.ChooseGroupActivity;
import com.meltatia.activity.user.UserDapartListActivity;

class DepartmentChildClickListener implements View.OnClickListener {
    final DepartmentExpandAdapter adapter;
    final int groupPosition;
    final int childPosition;

    DepartmentChildClickListener(DepartmentExpandAdapter departmentExpandAdapter, int i, int i2) {
        this.adapter = departmentExpandAdapter;
        this.groupPosition = i;
        this.childPosition = i2;
    }

    @Override
    public void onClick(View view) {
        // The context is cast to UserDapartListActivity below, so this only works when the adapter
        // was built with that activity; request code 99 is what its onActivityResult receives.
        Intent intent = new Intent(this.adapter.context, ChooseGroupActivity.class);
        intent.putExtra("departmentId", this.adapter.departments.get(this.groupPosition).getSecond().get(this.childPosition).getId());
        intent.putExtra("group_id", this.adapter.departments.get(this.groupPosition).getSecond().get(this.childPosition).getName());
        ((UserDapartListActivity) this.adapter.context).startActivityForResult(intent, 99);
    }
}
