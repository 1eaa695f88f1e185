/*
 * Starts an asynchronous patient-detail query for a tapped row of the first result group;
 * PatientQueryCallback handles the reply and opens the patient screen.
 */
package com.meltatia.activity.news;

import android.view.View;
import android.widget.AdapterView;

import com.meltatia.net.RequestManager;

class PatientItemClickListener implements AdapterView.OnItemClickListener {

  PatientItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The tag URL_PATIENT_DETAIL_O comes back to the callback, which ignores replies that carry
    // any other tag.
    RequestManager.getInstance().createSender(activity, new PatientQueryCallback(this, position))
        .sendRequest("/query/patient_info",
            activity.buildSearchParams(activity.typeOneResults.get(position).getId(),
                activity.typeOneResults.get(position).getType()), "URL_PATIENT_DETAIL_O");
  }
}
