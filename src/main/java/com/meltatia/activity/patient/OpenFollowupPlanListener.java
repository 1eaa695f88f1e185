/*
 * Opens FollowupActivity with type "1" plus the patient id and manager type.
 * OpenFollowupRecordListener opens the same activity with type "2", so only that extra tells the
 * two launches apart.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

class OpenFollowupPlanListener implements View.OnClickListener {
    final PatientSumFragment fragment;

    OpenFollowupPlanListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), FollowupActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("pId", fragment.patientId);
        intent.putExtra("manager_type", fragment.managerType);
        fragment.startActivity(intent);
    }
}
