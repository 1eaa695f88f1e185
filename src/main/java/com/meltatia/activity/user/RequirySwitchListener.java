/*
 * Handles requirySw toggles on MyServiceActivity, gated by isQualifyed(). For a qualified user,
 * turning on sends ("3", "1"), and it first sends ("0", "1") and opens setServSw if that switch
 * was off. Turning off sends ("3", "0") at once, with no confirmation dialog. When isQualifyed()
 * is false, the switch is set back where it was and a toast is shown.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;
import com.meltatia.view.SwitchView;

class RequirySwitchListener implements SwitchView.OnStateChangedListener {
    final MyServiceActivity activity;

    RequirySwitchListener(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOn(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            activity.requirySw.setOpened(true);
            if (!activity.setServSw.isOpened()) {
                activity.setServSw.setOpened(true);
                activity.updateService("0", "1");
            }
            activity.updateService("3", "1");
        } else {
            activity.requirySw.setOpened(false);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toggleToOff(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            activity.requirySw.setOpened(false);
            activity.updateService("3", "0");
        } else {
            activity.requirySw.setOpened(true);
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
}
