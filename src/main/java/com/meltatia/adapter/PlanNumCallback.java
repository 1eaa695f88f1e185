/*
 * Holds the chosen patient's id and name until the reply tagged URL_USER_PATIENT_PLAN_NUM arrives,
 * then either returns the patient as the hosting activity's result or shows a toast. It reads the
 * adapter's context both for the toast and as the activity to finish.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.meltatia.bean.NumInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

/**
 * ChooseReturnAdapter's plan count reply: with no running plan ("0") the patient is returned to
 * the caller of ChoosePatientActivity, otherwise a message is shown.
 */
class PlanNumCallback implements DataListener {
    final ChooseReturnAdapter adapter;
    final String patientId;
    final String patientName;

    PlanNumCallback(ChooseReturnAdapter adapter, String patientId, String patientName) {
        this.adapter = adapter;
        this.patientId = patientId;
        this.patientName = patientName;
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        // Replies with any other tag are ignored, as are non-SUCCESS statuses below; errors are
        // dropped without any message.
        if (!tag.contentEquals("URL_USER_PATIENT_PLAN_NUM")) return;
        NumInfo info = new Gson().fromJson(data.toString(), NumInfo.class);
        if (!info.getStatus().contentEquals("SUCCESS")) return;
        // The count is compared as text, so only exactly "0" returns the patient; "00" or " 0"
        // shows the toast instead.
        if (info.getNumber().contentEquals("0")) {
            // adapter.context is cast to Activity here, so this path needs the adapter to hold an
            // activity context.
            Intent intent = new Intent();
            intent.putExtra("patientId", patientId);
            intent.putExtra("patient_name", patientName);
            ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) adapter.context).finish();
        } else {
            Toast.makeText(adapter.context, "您对该患者的计划还未结束，无法发起新的计划", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorHappened(String errorMsg, String errorCode) {
    }
}
