/*
 * Opens PatientActivity for a request row only when AuthorityHelper reports the user as qualified.
 * It passes the patient id, name and state, the adapter's extraValue as type, newest "1" and the
 * item's request id. Otherwise a short toast says the user has not passed system certification.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.RequestInfo;
import com.meltatia.common.AuthorityHelper;

class RequestPatientClickListener implements View.OnClickListener {

    final RequestInfo.DataEntity item;
    final PatientRequestAdapter adapter;

    RequestPatientClickListener(PatientRequestAdapter adapter, RequestInfo.DataEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    ;

    @Override
    public void onClick(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            Intent intent = new Intent(adapter.context, PatientActivity.class);
            intent.putExtra("patientId", item.getId());
            intent.putExtra("patient_name", item.getName());
            intent.putExtra("state", item.getState());
            intent.putExtra("type", adapter.extraValue);
            intent.putExtra("newest", "1");
            intent.putExtra("reqId", item.getReqId());
            adapter.context.startActivity(intent);
        } else {
            // With a null context an unqualified user's click does nothing.
            if (adapter.context != null) {
                Toast.makeText(adapter.context, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
            }
        }


    }
}
