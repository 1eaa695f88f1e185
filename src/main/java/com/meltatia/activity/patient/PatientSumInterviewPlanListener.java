/*
 * Handles the choice from an item sheet on the summary fragment. Item 0 opens InterviewActivity
 * with type "muban", and item 1 opens AddPlanActivity with type "1" and a fixed plan title; -1 or
 * any other position does nothing. Both launches carry the patient name, the manager type and the
 * patient id.
 */
package com.meltatia.activity.patient;

import android.content.Intent;

import com.meltatia.activity.platform.InterviewActivity;
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.view.iosalert.OnItemClickListener;

class PatientSumInterviewPlanListener implements OnItemClickListener {
    final PatientSumFragment fragment;

    PatientSumInterviewPlanListener(PatientSumFragment patientSumFragment) {
        this.fragment = patientSumFragment;
    }

    @Override
    public void onItemClick(Object dialog, int position) {
        switch (position) {
            case -1:
                return;
            case 0:
                Intent intent = new Intent();
                intent.setClass(this.fragment.getActivity(), InterviewActivity.class);
                intent.putExtra("type", "muban");
                // The name is read from tvName's current text at click time, so it matches what
                // the fragment is showing.
                intent.putExtra("patient_name", this.fragment.tvName.getText().toString());
                intent.putExtra("manager_type", this.fragment.managerType);
                intent.putExtra("patientId", this.fragment.patientId);
                this.fragment.startActivity(intent);
                return;
            case 1:
                intent = new Intent();
                intent.setClass(this.fragment.getActivity(), AddPlanActivity.class);
                intent.putExtra("title", "发起随访计划");
                // Type "1" here pairs with the communicate listener's type "2" on the same
                // AddPlanActivity.
                intent.putExtra("type", "1");
                intent.putExtra("patient_name", this.fragment.tvName.getText().toString());
                intent.putExtra("manager_type", this.fragment.managerType);
                intent.putExtra("patientId", this.fragment.patientId);
                this.fragment.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
