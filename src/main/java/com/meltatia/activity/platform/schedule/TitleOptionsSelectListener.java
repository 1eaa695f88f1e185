/*
 * Copies the picked entry of list into tv1 and clears its error; only the first wheel index is
 * used.
 */
package com.meltatia.activity.platform.schedule;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**
 * 标题选项选择监听
 */
class TitleOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final EditScheduleActivity activity;
    final ArrayList list;

    TitleOptionsSelectListener(EditScheduleActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Each list element must be a CharSequence and options1 must be a valid index, or this
        // line throws.
        activity.tv1.setText((CharSequence) list.get(options1));
        activity.tv1.setError(null);
    }
}
