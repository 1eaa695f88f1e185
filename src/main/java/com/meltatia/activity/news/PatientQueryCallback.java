/*
 * Receives the patient-detail reply requested by PatientItemClickListener, parses the JSON into a
 * PatientInfo with Gson and, when the status is SUCCESS, opens the patient screen and closes the
 * search screen. The row position is kept so the row's type can be read from the search results
 * when the reply arrives.
 */
package com.meltatia.activity.news;

import android.content.Intent;

import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.PatientInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class PatientQueryCallback implements DataListener {

  PatientQueryCallback(PatientItemClickListener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  final PatientItemClickListener listener;
  final int position;

  public void handlePatientDetail(JSONObject object, String url) {
    Gson gson = new Gson();
    String obj = object.toString();
    if (url.contentEquals("URL_PATIENT_DETAIL_O")) {
      PatientInfo info = gson.fromJson(obj, PatientInfo.class);
      // A status other than SUCCESS does nothing, and onErrorHappened is empty, so errors produce
      // no visible result.
      if (info.getStatus().contentEquals("SUCCESS")) {
        Intent i = new Intent();
        i.setClass(listener.activity, PatientActivity.class);
        i.putExtra("patientId", info.getId());
        i.putExtra("patient_name", info.getName());
        i.putExtra("patient_current_tab", 0);
        // The type comes from the search row, not the reply, so typeOneResults must still hold
        // that row at this position.
        i.putExtra("type", listener.activity.typeOneResults.get(position).getType());
        i.putExtra("state", info.getBind_state());
        listener.activity.startActivity(i);
        listener.activity.finish();
      }
    }
  }

  @Override
  public void onDataChanged(Object object, String url) {
    // Each reply is cast to JSONObject before parsing.
    handlePatientDetail((JSONObject) object, url);
  }

  @Override
  public void onErrorHappened(String url, String errorMsg) {

  }
}
