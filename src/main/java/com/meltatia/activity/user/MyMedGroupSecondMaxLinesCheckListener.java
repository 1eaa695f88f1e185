/*
 * Expands or collapses the expertise text. When the checkbox is checked, tvExpertise may show up
 * to 100 lines, and when it is unchecked it is cut back to 2.
 */
package com.meltatia.activity.user;

import android.widget.CompoundButton;

final class MyMedGroupSecondMaxLinesCheckListener implements  CompoundButton.OnCheckedChangeListener {
    final MyMedGroupActivity activity;

    MyMedGroupSecondMaxLinesCheckListener(MyMedGroupActivity activity) { this.activity = activity; }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) activity.tvExpertise.setMaxLines(100);
        else activity.tvExpertise.setMaxLines(2);
    }
}
