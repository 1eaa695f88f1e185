/*
 * On click, asks DetailActivity to load the hospital list through requestHospitalList.
 */
package com.meltatia.activity.user;

import android.view.View;

class DetailActionClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    DetailActionClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestHospitalList();
    }
}
