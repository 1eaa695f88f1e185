/*
 * Opens AffirmNogeActivity for the patient's first exhort plan, sending that plan's id as
 * "wpplanId". The PatientInfo is captured when the listener is built, so a click uses that object
 * rather than the fragment's current one.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.bean.PatientInfo;
import com.meltatia.bean.PatientInfo.FollowupsEntity;

class OpenAffirmExhortListener implements View.OnClickListener {
    final PatientSumFragment fragment;
    final PatientInfo patientInfo;

    OpenAffirmExhortListener(PatientSumFragment fragment, PatientInfo info) {
        this.fragment = fragment;
        patientInfo = info;
    }

    @Override
    public void onClick(View v) {
        Intent affirm = new Intent((PatientActivity) this.fragment.getActivity(), AffirmNogeActivity.class);
        // get(0) needs a non-empty exhort list; an empty list makes it throw
        // IndexOutOfBoundsException.
        affirm.putExtra("wpplanId", this.patientInfo.getExhorts().get(0).getPlanId());
        this.fragment.startActivity(affirm);
    }
}
