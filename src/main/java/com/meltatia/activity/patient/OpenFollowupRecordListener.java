/*
 * Opens FollowupActivity with type "2" plus the patient id and manager type.
 * OpenFollowupPlanListener sends "1" to the same activity, so only that extra tells the two
 * launches apart.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class OpenFollowupRecordListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    OpenFollowupRecordListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), FollowupActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("pId", fragment.patientId);
        intent.putExtra("manager_type", fragment.managerType);
        fragment.startActivity(intent);
    }
}
