/*
 * Turns a tap on a row of the manage fragment's list into a launch of either the self-manager
 * screen or the patient screen. The tapped conversation's patient id, name, manager type and
 * conversion id are passed as extras.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.db.ConversionInfo;

class PatientManageItemClickListener implements AdapterView.OnItemClickListener {
    final PatientManageFragment fragment;

    PatientManageItemClickListener(PatientManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is one ahead of the list index, e.g. tapping position 3 reads
        // conversions[2]; position 0 has no matching entry.
        ConversionInfo conversionInfo = this.fragment.conversions.get(position - 1);
        Intent intent = new Intent();
        intent.putExtra("patientId", conversionInfo.getpId());
        intent.putExtra("patient_name", conversionInfo.getName());
        intent.putExtra("type", conversionInfo.getManagerType());
        conversionInfo.getIsDyn();
        // A null isDyn or any value other than "0" goes to SelfManagerActivity; only exactly "0"
        // opens PatientActivity with state "1" on tab 2.
        if (conversionInfo.getIsDyn() == null || !conversionInfo.getIsDyn().contentEquals("0")) {
            intent.setClass(this.fragment.getActivity(), SelfManagerActivity.class);
            intent.putExtra("conversion_id", conversionInfo.getConversionId());
        } else {
            intent.setClass(this.fragment.getActivity(), PatientActivity.class);
            intent.putExtra("state", "1");
            intent.putExtra("patient_current_tab", 2);
            intent.putExtra("conversion_id", conversionInfo.getConversionId());
        }
        this.fragment.startActivity(intent);
    }
}
