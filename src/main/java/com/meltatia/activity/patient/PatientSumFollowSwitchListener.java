/*
 * Reacts to the cb2 switch on the summary fragment. A qualified user on a clickable switch gets
 * the service request sent with value "1" or "0" and step 2, and every other case flips the switch
 * back. Reverts for an unqualified user also show a toast.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;
import com.meltatia.view.SwitchView;

class PatientSumFollowSwitchListener implements SwitchView.OnStateChangedListener {
    final PatientSumFragment fragment;

    PatientSumFollowSwitchListener(PatientSumFragment patientSumFragment) {
        this.fragment = patientSumFragment;
    }

    @Override
    public void toggleToOn(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            // cb2 sends step 2, while the cb3 listeners send step 3; both fields are set before
            // setService runs.
            if (this.fragment.cb2.isClickable()) {
                this.fragment.serviceSetValue = "1";
                this.fragment.serviceStep = 2;
                this.fragment.setService();
                return;
            }
            // The switch has already moved, so it is forced back off; the duration 0 is
            // Toast.LENGTH_SHORT.
            this.fragment.cb2.setOpened(false);
            Toast.makeText(this.fragment.getActivity(), "您不能对非绑定中患者打开此服务", 0).show();
            return;
        }
        this.fragment.cb2.setOpened(false);
        if (this.fragment.getActivity() != null) {
            Toast.makeText(this.fragment.getActivity(), "您还未通过系统认证", 0).show();
        }
    }

    @Override
    public void toggleToOff(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            if (this.fragment.cb2.isClickable()) {
                this.fragment.serviceSetValue = "0";
                this.fragment.serviceStep = 2;
                this.fragment.setService();
            } else {
                // Unlike toggleToOn, a non-clickable switch is put back here without a toast.
                this.fragment.cb2.setOpened(true);
            }
        } else {
            this.fragment.cb2.setOpened(true);
            if (this.fragment.getActivity() != null) {
                Toast.makeText(this.fragment.getActivity(), "您还未通过系统认证", 0).show();
            }
        }
    }
}
