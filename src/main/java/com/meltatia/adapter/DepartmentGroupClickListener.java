/*
 * Handles a tap on a group that has a single sub-department. It opens ChooseGroupActivity for
 * getSecond().get(0) with the same departmentId and group_id extras a child tap would send. The
 * activity is started for a result with request code 99 from UserDapartListActivity.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.ChooseGroupActivity;
import com.meltatia.activity.user.UserDapartListActivity;

class DepartmentGroupClickListener implements View.OnClickListener {
    final DepartmentExpandAdapter adapter;
    final int groupPosition;

    DepartmentGroupClickListener(DepartmentExpandAdapter departmentExpandAdapter, int i) {
        this.adapter = departmentExpandAdapter;
        this.groupPosition = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ChooseGroupActivity.class);
        // The group is looked up again by its stored position, so the first sub-department is
        // taken from the list the adapter holds at click time.
        intent.putExtra("departmentId", this.adapter.departments.get(this.groupPosition).getSecond().get(0).getId());
        intent.putExtra("group_id", this.adapter.departments.get(this.groupPosition).getSecond().get(0).getName());
        ((UserDapartListActivity) this.adapter.context).startActivityForResult(intent, 99);
    }
}
