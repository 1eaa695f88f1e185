/*
 * Keeps the edit screen's share switch and isShare string in step: switching off stores "0",
 * switching on stores "1", and the switch is set to match.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.view.SwitchView;

class SwitchOpenListener implements SwitchView.OnStateChangedListener {
    final EditTemplateActivity activity;

    SwitchOpenListener(EditTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOff(View view) {
        this.activity.sv.setOpened(false);
        this.activity.isShare = "0";
    }

    @Override
    public void toggleToOn(View view) {
        this.activity.sv.setOpened(true);
        this.activity.isShare = "1";
    }
}
