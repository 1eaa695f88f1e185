/*
 * Keeps AddPediaActivity.isShare in step with the share switch, setting "1" when it is toggled on
 * and "0" when off, and sets the switch's opened state to match.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import com.meltatia.view.SwitchView;

class PediaSwitchListener implements SwitchView.OnStateChangedListener {

    final AddPediaActivity activity;

    PediaSwitchListener(AddPediaActivity act){
        activity = act;
    }

    @Override
    public void toggleToOn(View view) {

        activity.isShare = "1";
        activity.cb.setOpened(true);

    }

    @Override
    public void toggleToOff(View view) {
        activity.isShare = "0";
        activity.cb.setOpened(false);
    }

}
