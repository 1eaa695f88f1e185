/*
 * Handles a choice in the frequency picker. The label goes into tvRemindTimes and the index into
 * frequencyIndex, where AddPlanStartClickListener treats -1 as nothing chosen yet.
 */
package com.meltatia.activity.platform.interview;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

class AddPlanRemindTimesListener implements OptionsPickerView.OnOptionsSelectListener {
  final AddPlanActivity activity;
  final ArrayList options;

  AddPlanRemindTimesListener(AddPlanActivity activity, ArrayList options) {
    this.activity = activity;
    this.options = options;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3) {
    activity.tvRemindTimes.setText((CharSequence) options.get(options1));
    activity.frequencyIndex = options1;
  }
}
