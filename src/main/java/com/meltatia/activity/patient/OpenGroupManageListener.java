/*
 * Opens GroupManageActivity for the current patient, passing the manager type, patient id and
 * avatar. Taps do nothing while cb2 is not clickable. A tap from an unqualified user shows a toast
 * instead of opening the screen.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;

class OpenGroupManageListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    OpenGroupManageListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.cb2.isClickable()) {
            if (AuthorityHelper.getInstatnce().isQualifyed()) {
                Intent set_group = new Intent();
                set_group.setClass(fragment.getActivity(), GroupManageActivity.class);
                set_group.putExtra("type", fragment.managerType);
                set_group.putExtra("patientId", fragment.patientId);
                set_group.putExtra("patient_avatar", fragment.patientInfo.getAvatar());
                fragment.startActivity(set_group);
                // Returning here keeps the toast below for the unqualified case only.
                return;
            }
            // getActivity returns null once the fragment is detached, so the toast is skipped
            // then.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), "您还未通过系统认证", 0).show();
            }
        }
    }
}
