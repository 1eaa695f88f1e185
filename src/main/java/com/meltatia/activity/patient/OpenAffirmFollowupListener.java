/*
 * Opens AffirmActivity for the patient's first follow-up plan, sending that plan's id as
 * "wpplanId". The PatientInfo is captured at construction, so later changes to the fragment's
 * patientInfo are not seen.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.PatientInfo;
import com.meltatia.bean.PatientInfo.FollowupsEntity;

class OpenAffirmFollowupListener implements View.OnClickListener {
    final PatientSumFragment fragment;
    final PatientInfo patientInfo;

    OpenAffirmFollowupListener(PatientSumFragment fragment, PatientInfo info) {
        this.fragment = fragment;
        patientInfo = info;
    }

    @Override
    public void onClick(View v) {
        Intent affirm = new Intent((PatientActivity) this.fragment.getActivity(), AffirmActivity.class);
        // get(0) needs a non-empty follow-up list; an empty list makes it throw
        // IndexOutOfBoundsException.
        affirm.putExtra("wpplanId", this.patientInfo.getFollowups().get(0).getPlanId());
        this.fragment.startActivity(affirm);
    }
}
