/*
 * Expands or collapses the group description. When the checkbox is checked, tvDescription may show
 * up to 100 lines, and when it is unchecked it is cut back to 2.
 */
package com.meltatia.activity.user;

import android.widget.CompoundButton;

final class MyMedGroupMaxLinesCheckListener implements  CompoundButton.OnCheckedChangeListener {
    final MyMedGroupActivity activity;

    MyMedGroupMaxLinesCheckListener(MyMedGroupActivity activity) { this.activity = activity; }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) activity.tvDescription.setMaxLines(100);
        else activity.tvDescription.setMaxLines(2);
    }
}
