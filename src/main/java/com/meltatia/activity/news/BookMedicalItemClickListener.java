/*
 * Opens the medical-booking screen in look mode for a tapped row of the second result group,
 * passing that row's patient id, manager type and record id.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meltatia.activity.patient.BookMedicalActivity;

class BookMedicalItemClickListener implements AdapterView.OnItemClickListener {

  BookMedicalItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  final SearchActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent i = new Intent();
    i.setClass(activity, BookMedicalActivity.class);
    // The list position indexes typeTwoResults directly, so the tapped list's adapter must show
    // that list in the same order.
    i.putExtra("pId", activity.typeTwoResults.get(position).getPatient_id());
    i.putExtra("type", "look");
    i.putExtra("manager_type", activity.typeTwoResults.get(position).getManager_type());
    i.putExtra("pnId", activity.typeTwoResults.get(position).getId());
    activity.startActivity(i);
  }
}
