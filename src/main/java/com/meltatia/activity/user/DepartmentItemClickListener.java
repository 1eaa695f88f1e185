/*
 * UserDepartmentAdapter creates one of these click handlers for each department row. It opens
 * ChooseGroupActivity for that row's SearchDptInfo and expects a result back under request code
 * 99.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.ChooseGroupActivity;
import com.meltatia.bean.SearchDptInfo;

class DepartmentItemClickListener implements View.OnClickListener {

    final UserDepartmentAdapter adapter;
    final SearchDptInfo info;

    DepartmentItemClickListener(
            UserDepartmentAdapter adapter,
            SearchDptInfo info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Intent intent1 = new Intent(adapter.activity, ChooseGroupActivity.class);
        // The extras carry the row's id under "departmentId" and its name under "group_id", so
        // ChooseGroupActivity must read these exact keys.
        intent1.putExtra("departmentId", info.getId());
        intent1.putExtra("group_id", info.getName());
        // The activity is started from the adapter's activity, so the result for request code 99
        // returns to that activity's onActivityResult.
        adapter.activity.startActivityForResult(intent1, 99);
    }
}
