/*
 * Handles one picker selection for DetailActivity, chosen by key. "sex" writes sexList text, "zu"
 * writes roleList text and sets medicalGroupRole, and "doc" writes titleList text and stores
 * technicalTitle. Any other key changes nothing, and only options1 is read.
 */
package com.meltatia.activity.user;

import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

class PickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {

    private final String key;
    private final TextView view;
    private final DetailActivity activity;

    PickerSelectListener(DetailActivity activity, String key, TextView view) {
        this.activity = activity;
        this.key = key;
        this.view = view;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        //返回的分别是三个级别的选中位置
        if (key.contentEquals("sex")) {
            view.setText(activity.sexList.get(options1) + "");
            activity.tvSex.setError(null);
        } else if (key.contentEquals("zu")) {
            view.setText(activity.roleList.get(options1) + "");
            // Role mapping: index 0 gives 1, index 1 gives 3, and index 2 gives 4, so 2 is never
            // produced.
            if (options1 == 0) {
                activity.medicalGroupRole = options1 + 1;
            } else {
                activity.medicalGroupRole = options1 + 2;
            }
        } else if (key.contentEquals("doc")) {
            view.setText(activity.titleList.get(options1) + "");
            // technicalTitle keeps the raw index; SaveProfileClickListener compares it as a string
            // with preference_technical_title.
            activity.technicalTitle = options1;
            activity.tvTechtitle.setError(null);
        }
    }
}
