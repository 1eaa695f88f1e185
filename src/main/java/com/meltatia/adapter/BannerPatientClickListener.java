/*
 * Passes the clicked banner patient's id to the adapter's requestPatientDetail; the entity is
 * fixed when each listener is constructed.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.BannerInfo;

/**
 * Handles a click on a patient in the banner.
 */
class BannerPatientClickListener implements View.OnClickListener {

    final BannerAdapter adapter;
    final BannerInfo.PatientsEntity entity;

    BannerPatientClickListener(BannerAdapter adapter, BannerInfo.PatientsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.requestPatientDetail(entity.getId());
    }
}
