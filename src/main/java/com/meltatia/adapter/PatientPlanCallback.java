/*
 * Handles the reply to a plan-count request for one patient chosen on the ChoosePatientActivity
 * screen. onDataChanged casts the payload to a JSONObject for handlePlanNumResponse, which parses
 * it with Gson. When the count is "0", the patient's id and name go back as the activity's OK
 * result and the activity finishes. Any other count leaves the screen open and shows a toast
 * saying a plan is still running. Errors and non-success statuses change nothing.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.bean.NumInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class PatientPlanCallback implements DataListener {
    final PatientAllListAdapter adapter;
    final String patientId;
    final String patientName;

    PatientPlanCallback(PatientAllListAdapter adapter, String patientId, String patientName) {
        this.adapter = adapter;
        this.patientId = patientId;
        this.patientName = patientName;
    }

    public void handlePlanNumResponse(JSONObject object, String tag) {
        Gson gson = new Gson();
        String jsonText = object.toString();
        if (tag.contentEquals("URL_USER_PATIENT_PLAN_NUM")) {
            NumInfo numInfo = gson.fromJson(jsonText, NumInfo.class);
            if (numInfo.getStatus().contentEquals("SUCCESS")) {
                // The check compares text, so a count sent as "00" or with spaces is treated as
                // non-zero.
                if (numInfo.getNumber().contentEquals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("patientId", patientId);
                    intent.putExtra("patient_name", patientName);
                    ((ChoosePatientActivity) adapter.context).setResult(Activity.RESULT_OK, intent);
                    ((ChoosePatientActivity) adapter.context).finish();
                } else {
                    if (adapter.context != null)
                        Toast.makeText(adapter.context, "您对该患者的计划还未结束，无法发起新的计划", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        handlePlanNumResponse((JSONObject) data, tag);
    }

    @Override
    public void onErrorHappened(String errorMsg, String errorCode) {

    }
}
