/*
 * Click handler for a patient news row. It forwards that row's entity to
 * NewsAdapter.openSelfManager, which decides what the click does.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.PatientsNewsInfo;

class NewsItemClickListener implements View.OnClickListener {
  final PatientsNewsInfo.PatientsNewsEntity entity;
  final NewsAdapter adapter;

  NewsItemClickListener(NewsAdapter adapter, PatientsNewsInfo.PatientsNewsEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    adapter.openSelfManager(entity);
  }
}
