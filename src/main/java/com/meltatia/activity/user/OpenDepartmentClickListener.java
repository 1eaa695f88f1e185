/*
 * Opens UserDapartListActivity for the chosen hospital, passing its id and trimmed name. If no
 * hospital is chosen yet, it only shows a toast asking for one.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class OpenDepartmentClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    OpenDepartmentClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null and an empty hospitalId both count as no hospital chosen.
        if (activity.hospitalId == null || activity.hospitalId.contentEquals("")) {
            Toast.makeText(activity, "请先选择所在医院", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, UserDapartListActivity.class);
            intent.putExtra("hospital_id", activity.hospitalId);
            intent.putExtra("hospital", activity.tvHospital.getText().toString().trim());
            // Request code 9006 marks this result when it returns to DetailActivity.
            activity.startActivityForResult(intent, 9006);
        }
    }
}
