/*
 * Handles a choice in the reminder-interval picker. The chosen label goes into tvRemindTime and
 * its index into reminderIndex, which AddPlanStartClickListener uses to look up reminderMinutes.
 */
package com.meltatia.activity.platform.interview;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

class AddPlanRemindIntervalListener implements OptionsPickerView.OnOptionsSelectListener {
  final AddPlanActivity activity;
  final ArrayList options;

  AddPlanRemindIntervalListener(AddPlanActivity activity, ArrayList options) {
    this.activity = activity;
    this.options = options;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3) {
    activity.tvRemindTime.setText((CharSequence) options.get(options1));
    activity.reminderIndex = options1;
  }
}
