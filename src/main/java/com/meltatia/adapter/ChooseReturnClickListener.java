/*
 * Forwards the row's group entity to adapter.handlePatientSelected, passing the same entity as
 * both arguments; the entity is fixed when the listener is built.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.MassInfo;

/**
 * Hands the clicked group entry to the adapter.
 */
class ChooseReturnClickListener implements View.OnClickListener {

  final ChooseReturnAdapter adapter;
  final MassInfo.GroupEntity entity;

  ChooseReturnClickListener(ChooseReturnAdapter adapter, MassInfo.GroupEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    adapter.handlePatientSelected(entity, entity);
  }
}
