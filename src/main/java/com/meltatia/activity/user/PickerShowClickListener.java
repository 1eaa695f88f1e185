/*
 * Shows the OptionsPickerView passed in on each click, so one class can open several different
 * pickers.
 */
package com.meltatia.activity.user;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class PickerShowClickListener implements View.OnClickListener {
    private final DetailActivity activity;
    private final OptionsPickerView picker;

    PickerShowClickListener(DetailActivity activity, OptionsPickerView picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.show();
    }
}
