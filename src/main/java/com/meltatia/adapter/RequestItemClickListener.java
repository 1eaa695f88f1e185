/*
 * Opens PatientActivity for a clicked request row, passing the patient's id, name and state, the
 * adapter's extraValue as type, and newest "0". The two branches differ only in reqId: states "1"
 * and "3" send an empty string, and every other state sends the item's request id.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.RequestInfo;

class RequestItemClickListener implements View.OnClickListener {

    final RequestInfo.DataEntity item;
    final PatientRequestAdapter adapter;

    RequestItemClickListener(PatientRequestAdapter adapter, RequestInfo.DataEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    ;

    @Override
    public void onClick(View v) {
        // getState must not be null, since contentEquals is called on it; state "2", for example,
        // takes the else branch and carries its reqId.
        if (item.getState().contentEquals("1") || item.getState().contentEquals("3")) {
            Intent intent = new Intent(adapter.context, PatientActivity.class);
            intent.putExtra("patientId", item.getId());
            intent.putExtra("patient_name", item.getName());
            intent.putExtra("state", item.getState());
            intent.putExtra("type", adapter.extraValue);
            intent.putExtra("newest", "0");
            intent.putExtra("reqId", "");
            adapter.context.startActivity(intent);
        }else {
            Intent intent = new Intent(adapter.context, PatientActivity.class);
            intent.putExtra("patientId", item.getId());
            intent.putExtra("patient_name", item.getName());
            intent.putExtra("state", item.getState());
            intent.putExtra("type", adapter.extraValue);
            intent.putExtra("newest", "0");
            intent.putExtra("reqId", item.getReqId());
            adapter.context.startActivity(intent);
        }

    }
}
