/*
 * Applies a hospital chosen in the picker to DetailActivity. It shows the name, clears the error,
 * stores hospitalId, and resets the department when the choice differs from the saved hospital.
 */
package com.meltatia.activity.user;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meltatia.common.Preference;

class HospitalSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final DetailActivity activity;

    HospitalSelectListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Only the first picker column is used, and it indexes activity.hospitals.
        activity.tvHospital.setText(activity.hospitals.get(options1).getName() + "");
        activity.tvHospital.setError(null);
        activity.hospitalId = activity.hospitals.get(options1).getId();
        // Choosing the saved hospital keeps the current department. Any other choice sets
        // departmentId to "", which SaveProfileClickListener rejects until a department is picked.
        if (!activity.hospitalId.contentEquals(Preference.getString("preference_hospital_id"))) {
            activity.tvDepartment.setText("");
            activity.departmentId = "";
        }
    }
}
