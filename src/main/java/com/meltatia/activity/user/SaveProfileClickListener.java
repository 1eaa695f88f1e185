/*
 * Validates DetailActivity's profile form and saves it. Name, sex, hospital and department are
 * checked in that order, and the first empty one gets an error and a toast and stops the save.
 * When all pass, name, hospital, department, technical title and sex are compared with the values
 * in Preference. If any differ, a confirm dialog is shown whose buttons are
 * DialogCancelClickListener and DialogConfirmClickListener. Otherwise the profile is sent straight
 * through submitUserInfo.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.Preference;

class SaveProfileClickListener implements View.OnClickListener {
    /**
     * Package-visible so the two dialog listeners can reach activity.dialog and the activity's
     * request methods.
     */
    final DetailActivity activity;

    SaveProfileClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The name is trimmed, so a name of only spaces counts as empty; the sex text is checked
        // untrimmed.
        if (activity.name.getText().toString().trim().isEmpty()) {
            activity.name.setError("请输入您的姓名");
            Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
        } else {
            activity.name.setError(null);
            if (activity.tvSex.getText().toString().isEmpty()) {
                activity.tvSex.setError("请选择您的性别");
                Toast.makeText(activity, "请选择您的性别", Toast.LENGTH_SHORT).show();
            } else {
                activity.tvSex.setError(null);
                // hospitalId and departmentId must be non-null here, because isEmpty is called on
                // them directly.
                if (activity.hospitalId.isEmpty()) {
                    activity.tvHospital.setError("请选择您所在医院");
                    Toast.makeText(activity, "请选择您所在医院", Toast.LENGTH_SHORT).show();
                } else {
                    activity.tvHospital.setError(null);
                    if (activity.departmentId.isEmpty()) {
                        activity.tvDepartment.setError("请选择您所在科室");
                        Toast.makeText(activity, "请选择您所在科室", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.tvDepartment.setError(null);
                        // submitted is recomputed on every valid click and becomes true if any
                        // compared field differs.
                        activity.submitted = false;
                        if (!Preference.getString("preference_name").contentEquals(activity.name.getText().toString().trim()))
                            activity.submitted = true;

                        if (!Preference.getString("preference_hospital_id").contentEquals(activity.hospitalId))
                            activity.submitted = true;
                        if (!Preference.getString("preference_department_id").contentEquals(activity.departmentId))
                            activity.submitted = true;
                        // The int index is compared as text; for example, technicalTitle 2 matches
                        // a stored "2".
                        if (!Preference.getString("preference_technical_title").contentEquals(activity.technicalTitle + ""))
                            activity.submitted = true;
                        String sex = Preference.getString("preference_sex");
                        // A stored "0" means 女 and any other value means 男. For example, a stored
                        // "1" with tvSex showing 男 counts as unchanged.
                        String sexStr = sex.contentEquals("0") ? "女" : "男";
                        if (!sexStr.contentEquals(activity.tvSex.getText().toString().trim()))
                            activity.submitted = true;
                        // Changed profiles go through the dialog, whose confirm calls
                        // requestPlanNum instead of submitUserInfo.
                        if (activity.submitted) {
                            AlertDialog.Builder dlb = new AlertDialog.Builder(activity);
                            View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_profile_change_confirm, null);
                            dlb.setView(view1);
                            TextView con_cancel = (TextView) view1.findViewById(R.id.con_cancel);
                            TextView yes = (TextView) view1.findViewById(R.id.yes);
                            con_cancel.setOnClickListener(new DialogCancelClickListener(this));
                            yes.setOnClickListener(new DialogConfirmClickListener(this));
                            activity.dialog = dlb.create();
                            activity.dialog.show();
                            // A tap outside cannot close the dialog, so one of its two buttons
                            // must dismiss it.
                            activity.dialog.setCanceledOnTouchOutside(false);
                        } else {
                            // The right layout is disabled before submitting to block a double
                            // submit; if it is already disabled, the click is ignored.
                            if (activity.isRightLayoutClickable()) {
                                activity.setRightLayoutEnabled(false);
                                activity.submitUserInfo();
                            }
                        }
                    }
                }
            }
        }
    }
}
